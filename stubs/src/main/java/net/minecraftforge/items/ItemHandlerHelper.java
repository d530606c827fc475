// Stand-in for Minecraft 1.20.1 / Forge 47: gives a player items.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's inventory; what doesn't fit drops at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_())
			return;
		if (!player.m_150109_().m_36054_(stack) && !player.m_9236_().m_5776_())
			player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_, stack));
	}
}
