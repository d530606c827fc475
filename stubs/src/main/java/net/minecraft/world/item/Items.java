// Stand-in for Minecraft 1.20.1 / Forge 47: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42417_ = register("gold_ingot");
	public static final Item f_42737_ = register("spectral_arrow");
	public static final Item f_42454_ = register("leather");
	public static final Item f_42613_ = register("fire_charge");
	public static final Item f_42692_ = register("quartz");
	public static final Item f_42401_ = register("string");
	public static final Item f_42584_ = register("ender_pearl");
	public static final Item f_42749_ = register("iron_nugget");
	public static final Item f_42589_ = register("potion");
	public static final Item f_42787_ = register("honey_bottle");
	public static final Item f_42471_ = register("iron_boots");
	public static final Item f_42690_ = register("enchanted_book");
	public static final Item f_42736_ = register("splash_potion");

	public static Item register(String id) {
		// All stack to 64; in the game pearls and honey bottles stack to 16, potions, boots and
		// books to 1.
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
