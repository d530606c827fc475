// Stand-in for Minecraft 1.20.1 / Forge 47: a compound tag: named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.m_128500_(value));
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.getAsNumber().doubleValue() : 0;
	}

	public void m_128356_(String key, long value) {
		tags.put(key, LongTag.m_128882_(value));
	}

	public long m_128454_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.getAsNumber().longValue() : 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** The list under key if its elements are of the given type (8: strings, 10: compounds), else an empty one. */
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == type))
			return list;
		return new ListTag();
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		// Compares text forms, so the same entries put in a different order are unequal here,
		// while Minecraft compares the maps.
		return o instanceof CompoundTag c && c.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return tags.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringTag.m_129297_(e.getKey()).toString()) + ":" + e.getValue())
				.collect(Collectors.joining(",", "{", "}"));
	}
}
