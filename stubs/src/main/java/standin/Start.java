// Stand-in host for Minecraft 1.20.1 / Forge 47: the start; loads the mods, starts a world and plays the player's actions read from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Inventory;

public class Start {
	public static void main(String[] args) throws IOException {
		File folder = new File(args.length > 0 ? args[0] : "target/world");
		Game game = new Game(folder, line -> System.out.println("[told] " + line));
		System.out.println("Loaded " + Loader.MODS + "; world " + folder + " at day time " + game.level.m_8044_());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
					case "" -> {
					}
					// Ticks only the server; the client side gets no ticks of its own, unlike
					// Minecraft, which ticks both.
					case "tick" -> game.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
					case "select" -> game.select(Integer.parseInt(words[1]));
					case "use" -> game.use();
					case "interact" -> {
						if (!game.interact())
							System.out.println("No mob nearby.");
					}
					case "click" -> game.click(Integer.parseInt(words[1]));
					case "esc" -> game.esc();
					case "inventory" -> inventory(game.player.m_150109_());
					case "screen" -> screen(game);
					default -> {
						if (line.trim().startsWith("/"))
							game.command(line.trim());
						else
							System.out.println("Unknown action: " + line.trim());
					}
				}
			} catch (RuntimeException e) {
				System.out.println("Can't do '" + line.trim() + "': " + e);
			}
		}
		game.stop();
		System.out.println("Saved " + folder);
	}

	private static void inventory(Inventory inventory) {
		System.out.println("Inventory (selected slot " + inventory.f_35977_ + "):");
		boolean empty = true;
		for (int i = 0; i < inventory.m_6643_(); i++) {
			if (!inventory.m_8020_(i).m_41619_()) {
				System.out.println("  slot " + i + ": " + inventory.m_8020_(i));
				empty = false;
			}
		}
		if (empty)
			System.out.println("  (empty)");
	}

	private static void screen(Game game) {
		if (!(game.screen() instanceof AbstractContainerScreen<?> screen)) {
			System.out.println("No screen is open.");
			return;
		}
		System.out.println(screen.getClass().getSimpleName() + ":");
		for (int i = 0; i < screen.getMenu().f_38839_.size(); i++)
			System.out.println("  slot " + i + ": " + screen.getMenu().f_38839_.get(i).m_7993_());
		for (int i = 0; i < game.buttons().size(); i++)
			System.out.println("  button " + (i + 1) + ": " + game.buttons().get(i).getMessage().getString());
		GuiGraphics drawn = game.render();
		drawn.blits.stream().collect(Collectors.groupingBy(blit -> blit.substring(0, blit.indexOf(" at ")), TreeMap::new, Collectors.counting()))
				.forEach((texture, times) -> System.out.println("  drew " + texture + " x" + times));
		System.out.println(drawn.missing.isEmpty() ? "  all textures found" : "  missing textures: " + drawn.missing);
	}
}
