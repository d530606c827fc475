// Stand-in for Minecraft 1.20.1 / Forge 47: an entity with a position in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private final EntityType<?> type;
	protected Level level;
	private double x, y, z;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Vec2 m_20155_() {
		// Always (0, 0) here, while Minecraft returns the entity's pitch and yaw.
		return new Vec2(0, 0);
	}

	public Component m_7755_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return Component.m_237115_("entity." + id.getNamespace() + "." + id.getPath());
	}

	public Component m_5446_() {
		// A plain name here, without Minecraft's team formatting and hover details.
		return m_7755_();
	}
}
