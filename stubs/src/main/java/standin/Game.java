// Stand-in host for Minecraft 1.20.1 / Forge 47: one world: a server with the overworld and one player, and that player's client.
package standin;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Game {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final Minecraft client;
	public final LocalPlayer localPlayer;

	/** Loads the mods, starts the world saved in folder (a new one if it is empty) and logs the player in. */
	public Game(File folder, Consumer<String> chat) throws IOException {
		Loader.load();
		server = new MinecraftServer(folder);
		level = server.m_129783_();
		player = new ServerPlayer(server, level, "Player");
		player.m_6034_(0.5, 64, 0.5);
		client = new Minecraft();
		client.onChat = chat;
		client.f_91073_ = new ClientLevel(server.registryAccess());
		localPlayer = new LocalPlayer(client.f_91073_, "Player");
		client.f_91074_ = localPlayer;
		player.client = localPlayer;
		localPlayer.server = player;
		server.getPlayers().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	public void command(String command) {
		server.m_129892_().m_230957_(player.createCommandSourceStack(), command);
	}

	public void select(int hotbarSlot) {
		player.m_150109_().f_35977_ = hotbarSlot;
		localPlayer.m_150109_().f_35977_ = hotbarSlot;
	}

	/** A right-click with the selected item. */
	public void use() {
		Item held = player.m_21205_().m_41720_();
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		held.m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	/** A right-click on the nearest mob; false when there is none. */
	public boolean interact() {
		Optional<Mob> nearest = level.getEntities().stream().filter(e -> e instanceof Mob).map(e -> (Mob) e)
				.min(Comparator.comparingDouble(e -> Math.hypot(e.m_20182_().f_82479_ - player.m_20182_().f_82479_, e.m_20182_().f_82481_ - player.m_20182_().f_82481_)));
		nearest.ifPresent(mob -> mob.interact(player, InteractionHand.MAIN_HAND));
		return nearest.isPresent();
	}

	public Screen screen() {
		return client.f_91080_;
	}

	public List<Button> buttons() {
		return screen() == null ? List.of() : screen().children().stream().filter(c -> c instanceof Button).map(c -> (Button) c).toList();
	}

	/** A mouse click on the open screen's button number n (from 1). */
	public void click(int n) {
		Button button = buttons().get(n - 1);
		screen().m_6375_(button.getX() + 1, button.getY() + 1, 0);
	}

	public void esc() {
		screen().m_7933_(256, 0, 0);
	}

	public GuiGraphics render() {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	/** Saves the world and stops the server. */
	public void stop() throws IOException {
		server.stop();
	}
}
