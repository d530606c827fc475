// Stand-in for Minecraft 1.20.1 / Forge 47: drawing; there is no renderer, so each blit is recorded with whether its texture exists.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import standin.Resources;

public class GuiGraphics {
	public final List<String> blits = new ArrayList<>();
	public final List<String> missing = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(texture + " at " + x + "," + y + " " + width + "x" + height);
		if (!Resources.exists("assets/" + texture.getNamespace() + "/" + texture.getPath()))
			missing.add(texture.toString());
	}
}
