// Stand-in for Minecraft 1.20.1 / Forge 47: the server's level, with the structures placed in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final DimensionDataStorage dataStorage;
	private final List<Pair<Holder<Structure>, BlockPos>> placedStructures = new ArrayList<>();

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public RegistryAccess m_9598_() {
		return server.registryAccess();
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public void placeStructure(Holder<Structure> structure, BlockPos pos) {
		// Only records the structure and position and places no blocks, unlike Minecraft's
		// structure placement.
		placedStructures.add(Pair.of(structure, pos));
	}

	public List<Pair<Holder<Structure>, BlockPos>> getPlacedStructures() {
		return placedStructures;
	}
}
