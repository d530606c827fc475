// Stand-in for Minecraft 1.20.1 / Forge 47: saved data of a level, in files named after it in the world's data folder.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File folder;

	public DimensionDataStorage(File folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			try {
				CompoundTag saved = NbtIo.read(new File(folder, n + ".dat"));
				return saved == null ? create.get() : load.apply(saved.m_128469_("data"));
			} catch (IOException e) {
				// The game logs a failed read and starts fresh data; this throws.
				throw new UncheckedIOException(e);
			}
		});
	}

	/**
	 * The game logs a failed write and goes on; this throws.
	 */
	public void save() throws IOException {
		for (Map.Entry<String, SavedData> e : cache.entrySet()) {
			if (!e.getValue().isDirty())
				continue;
			CompoundTag file = new CompoundTag();
			file.m_128365_("data", e.getValue().m_7176_(new CompoundTag()));
			NbtIo.write(file, new File(folder, e.getKey() + ".dat"));
			e.getValue().setDirty(false);
		}
	}
}
