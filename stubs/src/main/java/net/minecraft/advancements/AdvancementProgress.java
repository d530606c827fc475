// Stand-in for Minecraft 1.20.1 / Forge 47: a player's progress in one advancement.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> done = new HashSet<>();

	AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	/**
	 * All criteria are required here; Minecraft also allows groups where one criterion suffices.
	 */
	public boolean m_8193_() {
		return !criteria.isEmpty() && done.containsAll(criteria);
	}

	public Iterable<String> m_8219_() {
		return criteria.stream().filter(c -> !done.contains(c)).toList();
	}

	public boolean grantProgress(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}

	public static AdvancementProgress of(Advancement advancement) {
		return new AdvancementProgress(advancement.getCriteria());
	}
}
