/*
 * Exercises buying from the piglin. It checks which offer and map each row shows, and the screen's
 * buy buttons and textures. It checks what each row sells for a gold ingot, what the map row sells
 * for a gold block, and the advancement that trading grants.
 */
package net.taltenix.merchpigl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

class ShopTest extends WorldTest {
	/**
	 * Item ids that match POOL by index where the pool names differ: nether_brick sells
	 * nether_bricks, nether_quarz sells quartz, water_bottle sells a potion, and
	 * potion_of_fire_resistence sells a splash potion.
	 */
	static final String[] OFFERS = {"blackstone", "gravel", "spectral_arrow", "nether_bricks", "soul_sand", "leather", "fire_charge", "crying_obsidian", "obsidian", "quartz", "string",
			"ender_pearl", "iron_nugget", "potion", "splash_potion", "iron_boots", "enchanted_book"};
	/**
	 * The smallest and largest stack that one purchase of each offer may give, by the same index;
	 * blackstone, for example, gives 8 to 16.
	 */
	static final int[][] COUNTS = {{8, 16}, {8, 16}, {6, 12}, {2, 8}, {2, 8}, {2, 4}, {1, 1}, {1, 3}, {1, 1}, {5, 12}, {3, 9}, {2, 4}, {10, 36}, {1, 1}, {1, 1}, {1, 1}, {1, 1}};
	static final String ADVANCEMENT = "Player has made the advancement [Merchant]";

	@Test
	void theShopShowsTheRolledOffersAndMapOnBothSides() {
		stockShop(0, 2);
		shop().slot1 = 2;
		shop().slot2 = 16;
		shop().slot4 = 9;
		shop().slot5 = 14;
		shop().markSyncDirty();
		openShop();
		List<Slot> shown = game.localPlayer.f_36096_.f_38839_;
		// Rolls 2, 16, 9 and 14 show spectral arrows, an enchanted book, quartz and a honey
		// bottle. Rows left at roll 0 show blackstone, and map roll 2 shows nether_map_3.
		assertEquals(List.of("1 minecraft:spectral_arrow", "1 minecraft:enchanted_book", "1 minecraft:blackstone", "1 minecraft:quartz", "1 minecraft:honey_bottle",
				"1 minecraft:blackstone", "1 merchant_piglin:nether_map_3"), shown.stream().map(s -> s.m_7993_().toString()).toList());
		// Each slot sits at x 97, 21 pixels below the slot before it.
		assertEquals(List.of("97,9", "97,30", "97,51", "97,72", "97,93", "97,114", "97,135"), shown.stream().map(s -> s.f_40220_ + "," + s.f_40221_).toList());
		assertFalse(shown.get(0).m_8010_(game.localPlayer) || shown.get(0).m_5857_(new ItemStack(item("gold_ingot"))));
	}

	@Test
	void theScreenHasSevenLabelledButtonsDrawsItsTexturesAndEscapeClosesIt() {
		stockShop(0, 0);
		openShop();
		assertEquals(List.of("Buy", "Buy", "Buy", "Buy", "Buy", "Buy", "Buy"), game.buttons().stream().map(b -> b.getMessage().getString()).toList());
		GuiGraphics drawn = game.render();
		assertEquals(15, drawn.blits.size());
		assertEquals(List.of(), drawn.missing);
		game.esc();
		assertNull(game.screen());
		assertEquals(game.player.f_36095_, game.player.f_36096_);
		assertEquals(game.localPlayer.f_36095_, game.localPlayer.f_36096_);
		game.tick(1);
		// -1 means no inventory slot holds blackstone, so the shown offers never reach the player.
		assertEquals(-1, slotOf("minecraft:blackstone"));
	}

	@ParameterizedTest
	@ValueSource(ints = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16})
	void eachRowSellsItsOfferForOneGoldIngot(int offer) {
		stockShop(offer, 0);
		openShop();
		for (int row = 1; row <= 6; row++) {
			game.command("/give @s gold_ingot 1");
			game.tick(1);
			game.click(row);
			game.tick(1);
			ItemStack bought = stackOf("minecraft:" + OFFERS[offer]);
			// Each row takes the single ingot given before it.
			assertEquals(0, count("minecraft:gold_ingot"), "row " + row);
			assertTrue(bought.m_41613_() >= COUNTS[offer][0] && bought.m_41613_() <= COUNTS[offer][1], "row " + row + ": " + bought);
			// Only the splash potion, the boots and the book carry tags; every other offer has
			// none.
			assertEquals(offer == 14 ? "{Potion:\"minecraft:fire_resistance\"}" : offer == 15 ? "{Enchantments:[{id:\"soul_speed\",lvl:2}]}"
					: offer == 16 ? "{StoredEnchantments:[{id:\"soul_speed\",lvl:2}]}" : "null", String.valueOf(bought.m_41783_()), "row " + row);
			// Emptying the bought stack lets the next row's count be checked on its own.
			game.player.m_150109_().m_6836_(slotOf("minecraft:" + OFFERS[offer]), ItemStack.f_41583_);
		}
	}

	@Test
	void tradesGrantTheAdvancementOnceAndWithoutGoldNothingChanges() {
		stockShop(0, 0);
		openShop();
		game.command("/give @s gold_ingot 2");
		game.tick(1);
		game.click(1);
		game.click(4);
		game.tick(1);
		int blackstone = count("minecraft:blackstone");
		// Rows 1 and 4 both sell blackstone here: two purchases of 8 to 16 each give 16 to 32 in
		// all.
		assertTrue(blackstone >= 16 && blackstone <= 32);
		assertEquals(1, told.stream().filter(ADVANCEMENT::equals).count());
		// With no gold left, clicks on all seven rows change nothing.
		for (int row = 1; row <= 7; row++)
			game.click(row);
		game.tick(1);
		assertEquals(blackstone, count("minecraft:blackstone"));
		assertEquals(0, count("merchant_piglin:nether_map"));
	}

	@ParameterizedTest
	@CsvSource({"0, merchant_piglin:nether_map", "1, merchant_piglin:nether_map_2", "2, merchant_piglin:nether_map_3", "3, merchant_piglin:nether_map_4"})
	void theLastRowSellsTheRolledMapForAGoldBlock(int mapRand, String map) {
		stockShop(0, mapRand);
		openShop();
		game.command("/give @s gold_ingot 1");
		game.command("/give @s gold_block 1");
		game.tick(1);
		game.click(7);
		game.tick(1);
		assertEquals(1, count(map));
		assertEquals(0, count("minecraft:gold_block"));
		// The map row takes the gold block and leaves the ingot.
		assertEquals(1, count("minecraft:gold_ingot"));
		// A second click without a block buys no second map.
		game.click(7);
		game.tick(1);
		assertEquals(1, count(map));
	}
}
