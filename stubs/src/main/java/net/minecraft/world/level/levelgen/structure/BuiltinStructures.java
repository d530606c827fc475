// Stand-in for Minecraft 1.20.1 / Forge 47: the nether structure keys.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltinStructures {
	public static final ResourceKey<Structure> f_209844_ = key("ruined_portal_nether");
	public static final ResourceKey<Structure> f_209859_ = key("fortress");
	public static final ResourceKey<Structure> f_209860_ = key("nether_fossil");
	public static final ResourceKey<Structure> f_209863_ = key("bastion_remnant");
	/**
	 * The game's class has no ALL list; only this stub does.
	 */
	public static final List<ResourceKey<Structure>> ALL = List.of(f_209844_, f_209859_, f_209860_, f_209863_);

	private static ResourceKey<Structure> key(String id) {
		return ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(id));
	}
}
