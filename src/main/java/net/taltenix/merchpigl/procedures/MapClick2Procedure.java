/*
 * Turns a right-click with NETHER_MAP_2 into a one-shot structure finder. On the server, for a
 * player holding that map, it asks StructureLocator for a Nether Fortress near the player's block
 * position with a range of 2000. It sends a coloured chat line with the direction and coordinates,
 * or a not-found line, and then takes one map whether or not anything was found. The public
 * execute(Entity) runs the same path without an event.
 */
package net.taltenix.merchpigl.procedures;

import javax.annotation.Nullable;

import net.taltenix.merchpigl.StructureLocator;
import net.taltenix.merchpigl.init.MerchantPiglinModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MapClick2Procedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Skips the event unless its hand equals the hand the player reports as in use.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Returns on the client side, which also keeps the ServerLevel cast below valid.
		if (entity.m_9236_().m_5776_())
			return;
		// Non-living entities are tested against an empty stack, which never matches the map.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != MerchantPiglinModItems.NETHER_MAP_2.get())
			return;
		ServerLevel level = (ServerLevel) entity.m_9236_();
		BlockPos origin = entity.m_20183_();
		BlockPos found = null;
		Player player = entity instanceof Player p ? p : null;

		if (player == null) return;

		// selection is fixed at 2, which picks the fortress branch; 1, 3 and 4 would pick bastion,
		// nether ruined portal and nether fossil.
		int selection = 2;
		String structureName = "";

		if (selection == 1) {
			found = StructureLocator.locateBastion(level, origin, 2000);
			structureName = "§6Bastion Remnant";
		} else if (selection == 2) {
			found = StructureLocator.locateNetherFortress(level, origin, 2000);
			structureName = "§5Nether Fortress";
		} else if (selection == 3) {
			found = StructureLocator.locateRuinedPortalNether(level, origin, 2000);
			structureName = "§dRuined Portal (Nether)";
		} else if (selection == 4) {
			found = StructureLocator.locateNetherFossil(level, origin, 2000);
			structureName = "§fNether Fossil";
		}

		if (found != null) {
			String direction = StructureLocator.getDirectionalMessage(origin, found);
			// The § codes set chat colours; a fortress at (120, 64, -300) gives a line ending in
			// "(X: 120, Y: 64, Z: -300)" after the direction text.
			String full = structureName + " §ffound: " + direction + " §7(X: " + found.m_123341_() + ", Y: " + found.m_123342_() + ", Z: " + found.m_123343_() + ")";
			player.m_5661_(Component.m_237113_(full), false);
		} else {
			player.m_5661_(Component.m_237113_("§cNo structure found."), false);
		}

		{
			ItemStack _stktoremove = new ItemStack(MerchantPiglinModItems.NETHER_MAP_2.get());
			player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
		}
	}
}
