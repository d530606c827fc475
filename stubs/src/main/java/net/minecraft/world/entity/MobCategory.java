// Stand-in for Minecraft 1.20.1 / Forge 47: a mob's spawn category.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
