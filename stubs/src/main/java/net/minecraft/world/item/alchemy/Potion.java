// Stand-in for Minecraft 1.20.1 / Forge 47: a potion kind.
package net.minecraft.world.item.alchemy;

public class Potion {
	final String id;

	Potion(String id) {
		this.id = id;
	}
}
