// Stand-in for Minecraft 1.20.1 / Forge 47: the client: its level, player, open screen and chat.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final List<String> chatLines = new ArrayList<>();
	public Consumer<String> onChat = line -> {
	};

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Opens the screen at the window's size (427 by 240 gui pixels), or closes the open one with null. */
	public void m_91152_(@Nullable Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void chat(String line) {
		chatLines.add(line);
		onChat.accept(line);
	}
}
