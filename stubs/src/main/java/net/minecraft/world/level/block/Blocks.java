// Stand-in for Minecraft 1.20.1 / Forge 47: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block f_50074_ = register("gold_block");
	public static final Block f_50730_ = register("blackstone");
	public static final Block f_49994_ = register("gravel");
	public static final Block f_50197_ = register("nether_bricks");
	public static final Block f_50135_ = register("soul_sand");
	public static final Block f_50723_ = register("crying_obsidian");
	public static final Block f_50080_ = register("obsidian");

	private static Block register(String id) {
		return new Block(Items.register(id));
	}
}
