// Stand-in for Minecraft 1.20.1 / Forge 47: the potion kinds the mod names.
package net.minecraft.world.item.alchemy;

public class Potions {
	public static final Potion f_43610_ = new Potion("minecraft:fire_resistance");
}
