// Stand-in for Minecraft 1.20.1 / Forge 47: an advancement: its criteria and title.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final Component title;

	public Advancement(ResourceLocation id, List<String> criteria, Component title) {
		this.id = id;
		this.criteria = criteria;
		this.title = title;
	}

	public ResourceLocation getId() {
		return id;
	}

	public List<String> getCriteria() {
		return criteria;
	}

	public Component getTitle() {
		return title;
	}
}
