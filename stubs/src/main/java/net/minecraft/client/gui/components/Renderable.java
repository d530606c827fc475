// Stand-in for Minecraft 1.20.1 / Forge 47: what draws on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
	void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
