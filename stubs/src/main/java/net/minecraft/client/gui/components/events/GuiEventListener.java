// Stand-in for Minecraft 1.20.1 / Forge 47: what takes clicks on a screen.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}
}
