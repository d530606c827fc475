/*
 * Client-only: during client setup it binds the PIGLIN_SHOP menu type to the PiglinShopScreen
 * constructor. It also declares a callback interface through which a screen's elements can be
 * updated by element type, name and state.
 */
package net.taltenix.merchpigl.init;

import net.taltenix.merchpigl.client.gui.PiglinShopScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MerchantPiglinModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MerchantPiglinModMenus.PIGLIN_SHOP.get(), PiglinShopScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
