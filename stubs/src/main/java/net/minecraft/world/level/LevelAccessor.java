// Stand-in for Minecraft 1.20.1 / Forge 47: what procedures read of a level.
package net.minecraft.world.level;

public interface LevelAccessor {
	/** The level's total day time, not modulo 24000. */
	long m_8044_();
}
