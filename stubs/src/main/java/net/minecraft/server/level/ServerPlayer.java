// Stand-in for Minecraft 1.20.1 / Forge 47: the server's player; what it is told goes to its client.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	/** This player's client. */
	public LocalPlayer client;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (client != null)
			client.m_5661_(message, actionBar);
	}

	@Override
	public void sendSystemMessage(Component message) {
		m_5661_(message, false);
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Closes the open menu here and on the client. */
	@Override
	public void m_6915_() {
		doCloseContainer();
		if (client != null)
			client.clientSideCloseContainer();
	}

	public void doCloseContainer() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	/** Sends the inventory and the open menu's slots to the client. */
	public void tick() {
		if (client != null)
			for (int i = 0; i < m_150109_().m_6643_(); i++)
				client.m_150109_().m_6836_(i, m_150109_().m_8020_(i).m_41777_());
		f_36096_.m_38946_();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), 4, m_7755_().getString(), m_5446_(), f_8924_, this);
	}
}
