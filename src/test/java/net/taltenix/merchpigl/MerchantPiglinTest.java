/*
 * Exercises the piglin from the player's side. The spawn egg places one piglin and is used up.
 * Right-clicking the piglin opens the shop on both server and client with matching positions, and
 * the client screen shows the client menu.
 */
package net.taltenix.merchpigl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.taltenix.merchpigl.client.gui.PiglinShopScreen;
import net.taltenix.merchpigl.entity.MerchantPiglinEntity;
import net.taltenix.merchpigl.world.inventory.PiglinShopMenu;
import net.minecraft.core.BlockPos;

class MerchantPiglinTest extends WorldTest {
	@Test
	void theSpawnEggSpawnsAMerchantPiglinBesideThePlayer() {
		game.command("/give @s merchant_piglin:merchant_piglin_spawn_egg");
		game.use();
		MerchantPiglinEntity piglin = assertInstanceOf(MerchantPiglinEntity.class, game.level.getEntities().get(0));
		// Requires the piglin's x to be at most 3 above the player's.
		assertTrue(piglin.m_20182_().f_82479_ - game.player.m_20182_().f_82479_ <= 3);
		assertEquals(0, count("merchant_piglin:merchant_piglin_spawn_egg"));
	}

	@Test
	void rightClickingItOpensTheShopOnBothSidesAtItsPosition() {
		openShop();
		BlockPos at = game.level.getEntities().get(0).m_20183_();
		PiglinShopMenu server = assertInstanceOf(PiglinShopMenu.class, game.player.f_36096_);
		PiglinShopMenu client = assertInstanceOf(PiglinShopMenu.class, game.localPlayer.f_36096_);
		// Both menus must hold the piglin's block position: the server's comes from its own buffer
		// and the client's from the opening packet.
		assertEquals(at, new BlockPos(server.x, server.y, server.z));
		assertEquals(at, new BlockPos(client.x, client.y, client.z));
		assertEquals(game.localPlayer, client.entity);
		assertEquals(client, assertInstanceOf(PiglinShopScreen.class, game.screen()).getMenu());
	}
}
