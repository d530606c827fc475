// Stand-in for Minecraft 1.20.1 / Forge 47: a structure kind.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
