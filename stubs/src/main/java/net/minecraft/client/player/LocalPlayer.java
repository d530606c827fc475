// Stand-in for Minecraft 1.20.1 / Forge 47: the client's player; what it is told goes to the client's chat.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	/** The server's player behind this client. */
	public ServerPlayer server;

	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().chat(message.getString());
	}

	/** Closes the open menu on the server, then here. */
	@Override
	public void m_6915_() {
		server.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.m_91087_().m_91152_(null);
		f_36096_ = f_36095_;
	}
}
