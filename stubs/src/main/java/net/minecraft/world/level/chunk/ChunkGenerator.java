// Stand-in for Minecraft 1.20.1 / Forge 47: finds the structures placed in a level.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ChunkGenerator {
	/** The nearest placed structure of the set whose chunk lies within radius chunks of pos, or null. */
	public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int radius, boolean skipKnownStructures) {
		Pair<BlockPos, Holder<Structure>> nearest = null;
		long nearestDist = Long.MAX_VALUE;
		for (Pair<Holder<Structure>, BlockPos> placed : level.getPlacedStructures()) {
			BlockPos at = placed.getSecond();
			if (!structures.contains(placed.getFirst()))
				continue;
			if (Math.max(Math.abs((at.m_123341_() >> 4) - (pos.m_123341_() >> 4)), Math.abs((at.m_123343_() >> 4) - (pos.m_123343_() >> 4))) > radius)
				continue;
			long dx = at.m_123341_() - pos.m_123341_(), dz = at.m_123343_() - pos.m_123343_();
			if (dx * dx + dz * dz < nearestDist) {
				nearestDist = dx * dx + dz * dz;
				nearest = Pair.of(at, placed.getFirst());
			}
		}
		return nearest;
	}
}
