/*
 * Registers the piglin shop menu type and declares the slot accessor that the shop menu
 * implements.
 */
package net.taltenix.merchpigl.init;

import java.util.List;

import net.taltenix.merchpigl.world.inventory.PiglinShopMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MerchantPiglinModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "merchant_piglin");
	/**
	 * The factory receives the extra data the server sent when opening, so the client menu learns
	 * the piglin's position. A caller that passes null gets a menu at 0, 0, 0.
	 */
	public static final RegistryObject<MenuType<PiglinShopMenu>> PIGLIN_SHOP = REGISTRY.register("piglin_shop", () -> IForgeMenuType.create(PiglinShopMenu::new));

	/**
	 * A menu whose slot i is getSlots().get(i).
	 */
	public interface MenuAccessor {
		List<Slot> getSlots();
	}
}
