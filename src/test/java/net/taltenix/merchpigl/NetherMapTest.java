/*
 * Exercises the four nether maps. When used, each map tells the player the way to the nearest
 * placed structure of its kind. The map is used up whether or not a structure was found.
 */
package net.taltenix.merchpigl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class NetherMapTest extends WorldTest {
	/**
	 * Ordered to match the kind column below, so nether_map finds index 0 and nether_map_4 finds
	 * index 3.
	 */
	static final List<String> STRUCTURES = List.of("bastion_remnant", "fortress", "ruined_portal_nether", "nether_fossil");

	private void holdAndUse(String map) {
		game.command("/give @s " + map);
		game.select(slotOf(map));
		// Cleared just before use, so told holds only the map's own messages.
		told.clear();
		game.use();
	}

	@Test
	void theNetherMapTellsTheWayToTheNearestBastionRemnantAndIsUsedUp() {
		game.command("/place structure minecraft:bastion_remnant 30 64 -40");
		game.command("/place structure minecraft:bastion_remnant 300 70 -400");
		holdAndUse("merchant_piglin:nether_map");
		// Of the two bastions, the one at 30, -40 is nearer. Negative z reads as north and
		// positive x as east, and the distance is the square root of 30² + 40², which is 50.
		assertEquals(List.of("§6Bastion Remnant §ffound: 40 blocks north and 30 blocks east (50 blocks away) §7(X: 30, Y: 64, Z: -40)"), told);
		assertEquals(0, count("merchant_piglin:nether_map"));
	}

	@ParameterizedTest
	@CsvSource({"merchant_piglin:nether_map, 0, §6Bastion Remnant", "merchant_piglin:nether_map_2, 1, §5Nether Fortress", "merchant_piglin:nether_map_3, 2, §dRuined Portal (Nether)",
			"merchant_piglin:nether_map_4, 3, §fNether Fossil"})
	void eachMapFindsItsOwnKindOnly(String map, int kind, String name) {
		for (int other = 0; other < 4; other++)
			if (other != kind)
				game.command("/place structure minecraft:" + STRUCTURES.get(other) + " 10 64 10");
		holdAndUse(map);
		assertEquals(List.of("§cNo structure found."), told);
		assertEquals(0, count(map));
		game.command("/place structure minecraft:" + STRUCTURES.get(kind) + " -20 50 5");
		holdAndUse(map);
		// From -20, 5 the distance is the square root of 425, about 20.6, and the message shows
		// 20.
		assertEquals(List.of(name + " §ffound: 5 blocks south and 20 blocks west (20 blocks away) §7(X: -20, Y: 50, Z: 5)"), told);
		assertEquals(0, count(map));
	}

	/**
	 * An axis with zero offset is left out; with both offsets zero the direction part is empty and
	 * only " (0 blocks away)" follows "found:".
	 */
	@ParameterizedTest
	@CsvSource({"0, -25, '25 blocks north (25 blocks away)'", "7, 0, '7 blocks east (7 blocks away)'", "0, 0, ' (0 blocks away)'"})
	void theDirectionNamesOnlyTheAxesThatDiffer(int dx, int dz, String direction) {
		game.command("/place structure minecraft:bastion_remnant " + dx + " 64 " + dz);
		holdAndUse("merchant_piglin:nether_map");
		assertEquals("§6Bastion Remnant §ffound: " + direction + " §7(X: " + dx + ", Y: 64, Z: " + dz + ")", told.get(0));
	}

	@Test
	void anotherItemInHandTellsAndTakesNothing() {
		game.command("/place structure minecraft:bastion_remnant 30 64 -40");
		game.command("/give @s merchant_piglin:nether_map");
		game.command("/give @s gold_ingot");
		game.select(slotOf("minecraft:gold_ingot"));
		told.clear();
		game.use();
		assertEquals(List.of(), told);
		assertEquals(1, count("merchant_piglin:nether_map"));
		assertEquals(1, count("minecraft:gold_ingot"));
	}
}
