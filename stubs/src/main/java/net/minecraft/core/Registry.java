// Stand-in for Minecraft 1.20.1 / Forge 47: a registry of keyed entries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
