/*
 * Exercises the shop state. The first server tick seeds the two pools and rolls six offers and a
 * map, and rerolls come only in a window of the day. The state survives a restart without being
 * seeded again, and clients receive it after a change and on joining.
 */
package net.taltenix.merchpigl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.taltenix.merchpigl.network.MerchantPiglinModVariables.MapVariables;
import net.taltenix.merchpigl.procedures.ShowShopListProcedure;

class ShopStateTest extends WorldTest {
	/**
	 * Seventeen names, so every offer roll must lie between 0 and 16; the four map names allow map
	 * rolls 0 to 3.
	 */
	static final List<String> POOL = List.of("blackstone", "gravel", "spectral_arrow", "nether_brick", "soul_sand", "leather", "fire_charge", "crying_obsidian", "obsidian",
			"nether_quarz", "string", "ender_pearl", "iron_nugget", "water_bottle", "potion_of_fire_resistence", "iron_boots", "enchanted_book");

	static List<Double> rolls(MapVariables shop) {
		return List.of(shop.slot1, shop.slot2, shop.slot3, shop.slot4, shop.slot5, shop.slot6, shop.mapRand);
	}

	@Test
	void theFirstTickSeedsThePoolsAndRollsAndLaterTicksLeaveThem() {
		// A fresh state has all seven rolls at -1.
		assertEquals(List.of(-1.0, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0), rolls(shop()));
		game.tick(1);
		assertEquals(POOL, shop().shopList);
		assertEquals(List.of("map1", "map2", "map3", "map4"), shop().mapList);
		game.tick(4);
		List<Double> rolled = rolls(shop());
		game.tick(20);
		assertEquals(rolled, rolls(shop()));
		assertEquals(POOL, shop().shopList);
		// Setting a roll back to -1 gets it rolled again on the next tick, and each new roll lands
		// inside the pool's range.
		for (int i = 0; i < 200; i++) {
			shop().slot1 = -1;
			shop().mapRand = -1;
			game.tick(1);
			assertTrue(rolls(shop()).subList(0, 6).stream().allMatch(r -> r >= 0 && r <= 16) && shop().mapRand >= 0 && shop().mapRand <= 3, rolls(shop())::toString);
		}
	}

	@Test
	void rerollsWhileTheTimeOfDayIsOneToFourStayWithinThePools() {
		game.tick(5);
		Set<List<Double>> seen = new HashSet<>();
		Set<Double> offers = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			// 24000 * i + 1 sets the time of day to 1 on each new day, so every pass starts inside
			// the reroll window.
			game.command("/time set " + (24000 * i + 1));
			game.tick(4);
			List<Double> rolled = rolls(shop());
			seen.add(rolled);
			offers.addAll(rolled.subList(0, 6));
			assertTrue(rolled.subList(0, 6).stream().allMatch(r -> r >= 0 && r <= 16), rolled::toString);
			assertTrue(shop().mapRand >= 0 && shop().mapRand <= 3, rolled::toString);
		}
		// More than 250 distinct results in 300 passes, with all 17 offers seen, show that rerolls
		// spread over the whole pool.
		assertTrue(seen.size() > 250);
		assertEquals(17, offers.size());
	}

	@Test
	void theStateIsSavedWithTheWorldAndNotSeededAgain() throws IOException {
		game.tick(10);
		shop().shopList.add("extra");
		shop().markSyncDirty();
		List<Double> rolled = rolls(shop());
		restart();
		game.tick(3);
		assertEquals(rolled, rolls(shop()));
		// The added name survives (17 + 1 = 18), so the saved list is loaded rather than seeded
		// afresh.
		assertEquals(18, shop().shopList.size());
		assertEquals(List.of("map1", "map2", "map3", "map4"), shop().mapList);
	}

	@Test
	void clientsGetTheServersStateAfterAChangeAndWhenTheyJoin() throws IOException {
		game.tick(6);
		MapVariables client = MapVariables.get(game.client.f_91073_);
		assertEquals(rolls(shop()), rolls(client));
		assertEquals(POOL, client.shopList);
		shop().slot3 = 9;
		shop().markSyncDirty();
		game.tick(1);
		// One tick after markSyncDirty, the client already has the new value.
		assertEquals(9.0, MapVariables.get(game.client.f_91073_).slot3);

		List<Double> rolled = rolls(shop());
		game.stop();
		// A value planted in the old client copy must be gone once the new game's login sync
		// replaces that copy.
		MapVariables.get(game.client.f_91073_).slot1 = 42;
		game = new standin.Game(folder, told::add);
		assertEquals(rolled, rolls(MapVariables.get(game.client.f_91073_)));
		assertNotEquals(42.0, MapVariables.get(game.client.f_91073_).slot1);
	}

	@Test
	void theDebugPrintTellsThePlayerThePool() {
		game.tick(1);
		ShowShopListProcedure.execute(game.level, game.player);
		// A null entity adds no message, so told holds exactly one line.
		ShowShopListProcedure.execute(game.level, null);
		assertEquals(List.of("array is: " + POOL), told);
		assertTrue(told.get(0).startsWith("array is: [blackstone, gravel, "));
	}
}
