// Stand-in for Minecraft 1.20.1 / Forge 47: a named-binary-tag value; toString() gives its text form, which TagParser reads back.
package net.minecraft.nbt;

public interface Tag {
	byte m_7060_();

	Tag m_6426_();
}
