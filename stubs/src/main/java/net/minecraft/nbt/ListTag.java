// Stand-in for Minecraft 1.20.1 / Forge 47: a list tag.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public String m_128778_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof StringTag s ? s.m_7916_() : "";
	}

	public int elementType() {
		return list.isEmpty() ? 0 : list.get(0).m_7060_();
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public Tag set(int i, Tag tag) {
		// Here set and add take a tag of any type, while Minecraft's ListTag throws on one whose
		// type differs from the list's.
		return list.set(i, tag);
	}

	@Override
	public void add(int i, Tag tag) {
		list.add(i, tag);
	}

	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		list.forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	@Override
	public String toString() {
		return list.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
