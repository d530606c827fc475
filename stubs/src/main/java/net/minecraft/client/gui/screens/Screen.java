// Stand-in for Minecraft 1.20.1 / Forge 47: a screen with its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public Minecraft f_96541_;
	public int f_96543_, f_96544_;
	private final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();

	/**
	 * The title is dropped; Minecraft's screen keeps it.
	 */
	protected Screen(Component title) {
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		children.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	public List<GuiEventListener> children() {
		return children;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables)
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws no background, unlike Minecraft.
	 */
	public void m_280273_(GuiGraphics graphics) {
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : List.copyOf(children))
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/** Escape (256) closes the screen. */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Only Escape is handled here; Minecraft's screen also moves focus with Tab and arrows.
		if (keyCode != 256)
			return false;
		onClose();
		return true;
	}

	public void onClose() {
		f_96541_.m_91152_(null);
	}
}
