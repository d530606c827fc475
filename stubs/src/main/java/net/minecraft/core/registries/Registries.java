// Stand-in for Minecraft 1.20.1 / Forge 47: registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

public class Registries {
	public static final ResourceKey<Registry<Structure>> f_256944_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/structure"));
}
