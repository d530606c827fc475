// Stand-in for Minecraft 1.20.1 / Forge 47: a level: its side, time and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	private final boolean clientSide;
	protected long dayTime;
	private final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public abstract MinecraftServer m_7654_();

	public abstract RegistryAccess m_9598_();

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/**
	 * Adds on either side and without the game's duplicate check.
	 */
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
