// Stand-in for Minecraft 1.20.1 / Forge 47: who runs a command, and where.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final ServerLevel level;
	private final MinecraftServer server;
	private final Entity entity;

	/**
	 * Rotation, permission level and names are dropped; Minecraft's stack keeps them.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			@Nullable Entity entity) {
		this.source = source;
		this.position = position;
		this.level = level;
		this.server = server;
		this.entity = entity;
	}

	public Vec3 getPosition() {
		return position;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	public void sendMessage(String message) {
		source.sendSystemMessage(Component.m_237113_(message));
	}
}
