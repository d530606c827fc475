/*
 * Checks that the game loads this mod and wires it up. The item, entity and menu ids resolve in
 * their registries, and the shop menu type opens a PiglinShopScreen. The client's renderer for the
 * piglin type is MerchantPiglinRenderer, and its texture exists on the classpath.
 */
package net.taltenix.merchpigl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.taltenix.merchpigl.client.gui.PiglinShopScreen;
import net.taltenix.merchpigl.client.renderer.MerchantPiglinRenderer;
import net.taltenix.merchpigl.init.MerchantPiglinModEntities;
import net.taltenix.merchpigl.init.MerchantPiglinModMenus;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

class LoadingTest extends WorldTest {
	@Test
	void theGameLoadsTheModWithItsItemsEntityMenuAndScreen() {
		// Exactly one mod is loaded, and it is merchant_piglin.
		assertEquals("[merchant_piglin]", Loader.MODS.toString());
		for (String id : new String[] {"merchant_piglin_spawn_egg", "nether_map", "nether_map_2", "nether_map_3", "nether_map_4"})
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("merchant_piglin", id)), id);
		assertEquals(MerchantPiglinModEntities.MERCHANT_PIGLIN.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("merchant_piglin:merchant_piglin")));
		assertEquals(MerchantPiglinModMenus.PIGLIN_SHOP.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("merchant_piglin:piglin_shop")));
		// Passing null extra data works because the menu then keeps its position at 0, 0, 0.
		var menu = MerchantPiglinModMenus.PIGLIN_SHOP.get().create(1, game.localPlayer.m_150109_(), null);
		assertInstanceOf(PiglinShopScreen.class, MenuScreens.getConstructor(MerchantPiglinModMenus.PIGLIN_SHOP.get()).create(menu, game.localPlayer.m_150109_(), Component.m_237113_("shop")));
	}

	@Test
	void theClientCreatesTheRendererFromTheRegisteredModelLayer() {
		MerchantPiglinRenderer renderer = assertInstanceOf(MerchantPiglinRenderer.class, Loader.RENDERERS.get(MerchantPiglinModEntities.MERCHANT_PIGLIN.get()));
		// A null entity is fine here because the texture location ignores the entity.
		assertEquals("merchant_piglin:textures/entities/merchant_piglin.png", renderer.m_5478_(null).toString());
		// The location is useful only if the file ships under assets with the same path.
		assertTrue(getClass().getClassLoader().getResource("assets/merchant_piglin/textures/entities/merchant_piglin.png") != null);
	}
}
