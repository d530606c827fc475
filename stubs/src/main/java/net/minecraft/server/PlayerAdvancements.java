// Stand-in for Minecraft 1.20.1 / Forge 47: a player's advancements; the player is told when one is made.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::of);
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.grantProgress(criterion))
			return false;
		// Told only to this player and always; Minecraft broadcasts it, subject to display and
		// game rule.
		if (!wasDone && p.m_8193_())
			player.m_5661_(Component.m_237113_(player.m_7755_().getString() + " has made the advancement [" + advancement.getTitle().getString() + "]"), false);
		return true;
	}
}
