// Stand-in for Minecraft 1.20.1 / Forge 47: a double tag.
package net.minecraft.nbt;

/**
 * Identity equality here; Minecraft's tags compare values.
 */
public class DoubleTag extends NumericTag {
	private final double value;

	private DoubleTag(double value) {
		this.value = value;
	}

	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	@Override
	public byte m_7060_() {
		return 6;
	}

	@Override
	public Number getAsNumber() {
		return value;
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
