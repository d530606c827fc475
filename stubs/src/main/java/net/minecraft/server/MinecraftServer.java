// Stand-in for Minecraft 1.20.1 / Forge 47: the server: one overworld saved in a world folder, its players, commands and advancements.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final File folder;
	private final MappedRegistry<Structure> structures = new MappedRegistry<>();
	private final RegistryAccess registryAccess = new RegistryAccess() {
		@Override
		@SuppressWarnings("unchecked")
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			// Only the structure registry exists here and any other key throws, unlike Minecraft's
			// full set of registries.
			if (!key.equals(Registries.f_256944_))
				throw new IllegalStateException("Missing registry: " + key);
			return (Registry<E>) structures;
		}
	};
	private final ServerLevel overworld;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();
	private final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer(File folder) throws IOException {
		this.folder = folder;
		BuiltinStructures.ALL.forEach(key -> structures.register(key, new Structure()));
		overworld = new ServerLevel(this, new DimensionDataStorage(new File(folder, "data")));
		CompoundTag level = NbtIo.read(new File(folder, "level.dat"));
		if (level != null)
			overworld.setDayTime(level.m_128454_("DayTime"));
		ServerLifecycleHooks.setCurrentServer(this);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		// Only the overworld exists here, so any other dimension key gives null, while Minecraft
		// also loads the Nether and the End.
		return dimension.equals(Level.f_46428_) ? overworld : null;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/** One game tick: the level ticks (its day time goes on by one), then each player. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
		// Day time always advances here, while Minecraft skips it when the daylight-cycle game
		// rule is off.
		overworld.setDayTime(overworld.m_8044_() + 1);
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
		for (ServerPlayer player : List.copyOf(players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}

	/** Saves the world's data and level.dat to the world folder. */
	public void stop() throws IOException {
		overworld.m_8895_().save();
		CompoundTag level = new CompoundTag();
		level.m_128356_("DayTime", overworld.m_8044_());
		NbtIo.write(level, new File(folder, "level.dat"));
		ServerLifecycleHooks.setCurrentServer(null);
	}
}
