// Stand-in for Minecraft 1.20.1 / Forge 47: a registry kept in two maps.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	@Override
	public void register(ResourceLocation key, V value) {
		if (byId.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key);
		byId.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return byId.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}
}
