// Stand-in for Minecraft 1.20.1 / Forge 47: an advancement: its criteria and title.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.network.chat.Component;

public class Advancement {
	private final List<String> criteria;
	private final Component title;

	public Advancement(List<String> criteria, Component title) {
		this.criteria = criteria;
		this.title = title;
	}

	public List<String> getCriteria() {
		return criteria;
	}

	public Component getTitle() {
		return title;
	}
}
