// Stand-in for Minecraft 1.20.1 / Forge 47: an entity attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	Attribute() {
	}
}
