// Stand-in for Minecraft 1.20.1 / Forge 47: the client's level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final RegistryAccess registryAccess;

	public ClientLevel(RegistryAccess registryAccess) {
		super(true);
		this.registryAccess = registryAccess;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}
}
