// Stand-in for Minecraft 1.20.1 / Forge 47: an int tag.
package net.minecraft.nbt;

/**
 * Identity equality here; Minecraft's tags compare values.
 */
public class IntTag extends NumericTag {
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public Number getAsNumber() {
		return value;
	}

	@Override
	public String toString() {
		return Integer.toString(value);
	}
}
