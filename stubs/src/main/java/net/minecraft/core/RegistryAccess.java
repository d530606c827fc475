// Stand-in for Minecraft 1.20.1 / Forge 47: the registries of a world.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);
}
