package net.taltenix.merchpigl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.taltenix.merchpigl.network.MerchantPiglinModVariables.MapVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

/**
 * A new world for each test, played through the stand-in's server and client as a player does;
 * told holds what the player is told.
 */
public abstract class WorldTest {
	@TempDir
	protected File folder;
	protected Game game;
	protected final List<String> told = new ArrayList<>();

	@BeforeEach
	void startWorld() throws IOException {
		game = new Game(folder, told::add);
	}

	protected void restart() throws IOException {
		game.stop();
		game = new Game(folder, told::add);
	}

	protected static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	/** The server's shop state. */
	protected MapVariables shop() {
		return MapVariables.get(game.level);
	}

	/** How many of the item the server's player holds. */
	protected int count(String id) {
		int count = 0;
		for (int i = 0; i < game.player.m_150109_().m_6643_(); i++) {
			ItemStack stack = game.player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == item(id))
				count += stack.m_41613_();
		}
		return count;
	}

	protected ItemStack stackOf(String id) {
		for (int i = 0; i < game.player.m_150109_().m_6643_(); i++)
			if (game.player.m_150109_().m_8020_(i).m_41720_() == item(id))
				return game.player.m_150109_().m_8020_(i);
		return ItemStack.f_41583_;
	}

	/** Seeds the shop with the first ticks, then sets the offers of rows 1-6 and the map. */
	protected void stockShop(double offer, double mapRand) {
		game.tick(5);
		MapVariables shop = shop();
		shop.slot1 = shop.slot2 = shop.slot3 = shop.slot4 = shop.slot5 = shop.slot6 = offer;
		shop.mapRand = mapRand;
		shop.markSyncDirty();
		game.tick(1);
	}

	/** Spawns a merchant piglin from its egg and right-clicks it. */
	protected void openShop() {
		game.command("/give @s merchant_piglin:merchant_piglin_spawn_egg");
		game.select(slotOf("merchant_piglin:merchant_piglin_spawn_egg"));
		game.use();
		game.interact();
		game.tick(1);
	}

	protected int slotOf(String id) {
		for (int i = 0; i < 36; i++)
			if (game.player.m_150109_().m_8020_(i).m_41720_() == item(id))
				return i;
		return -1;
	}
}
