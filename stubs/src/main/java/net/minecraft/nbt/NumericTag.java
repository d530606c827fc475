// Stand-in for Minecraft 1.20.1 / Forge 47: a number tag.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number getAsNumber();

	@Override
	public Tag m_6426_() {
		return this;
	}
}
