// Stand-in for Minecraft 1.20.1 / Forge 47: chat text.
package net.minecraft.network.chat;

import standin.Resources;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translate;

	MutableComponent(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	@Override
	public String getString() {
		return translate ? Resources.translate(text) : text;
	}

	/**
	 * Minecraft prints the component's structure, not text.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
