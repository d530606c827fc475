/*
 * Swaps one block from a player's inventory for a nether map. The shared saved value mapRand picks
 * the map: 0 gives NETHER_MAP, 1 NETHER_MAP_2, 2 NETHER_MAP_3 and 3 NETHER_MAP_4, while any other
 * value does nothing. In each branch hasEntityInInventory must first find a matching stack; only
 * then is the map handed out, and one block is taken afterwards.
 */
package net.taltenix.merchpigl.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.taltenix.merchpigl.init.MerchantPiglinModItems;
import net.taltenix.merchpigl.network.MerchantPiglinModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class Button7Procedure {
	// Trades one block for the nether map chosen by mapRand
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// MapVariables.get(world) is looked up again for each comparison. For example, mapRand 2
		// fails the first two tests and gives NETHER_MAP_3, which MapClick3Procedure turns into a
		// nether ruined portal search.
		if (MerchantPiglinModVariables.MapVariables.get(world).mapRand == 0) {
			if (hasEntityInInventory(entity, new ItemStack(Blocks.f_50074_))) {
				{
					// The map stack is prepared at a count of 1 and handed over before the payment
					// is removed, so the trade gives first and takes second.
					ItemStack _setstack = new ItemStack(MerchantPiglinModItems.NETHER_MAP.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(entity instanceof Player _pl ? _pl : null, _setstack);
				}
				{
					Entity _ent = entity;
					// The removal only runs for a Player. Its predicate matches any stack of the
					// same item as the payment block, and the limit of 1 takes at most one of it.
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50074_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).mapRand == 1) {
			if (hasEntityInInventory(entity, new ItemStack(Blocks.f_50074_))) {
				{
					ItemStack _setstack = new ItemStack(MerchantPiglinModItems.NETHER_MAP_2.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(entity instanceof Player _pl ? _pl : null, _setstack);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50074_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).mapRand == 2) {
			if (hasEntityInInventory(entity, new ItemStack(Blocks.f_50074_))) {
				{
					ItemStack _setstack = new ItemStack(MerchantPiglinModItems.NETHER_MAP_3.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(entity instanceof Player _pl ? _pl : null, _setstack);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50074_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).mapRand == 3) {
			if (hasEntityInInventory(entity, new ItemStack(Blocks.f_50074_))) {
				{
					ItemStack _setstack = new ItemStack(MerchantPiglinModItems.NETHER_MAP_4.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(entity instanceof Player _pl ? _pl : null, _setstack);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50074_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
		}
	}

	/**
	 * Returns true at the first non-empty stack in the three inventory lists that matches the
	 * given stack. The lists are scanned in the order given, and both non-players and inventories
	 * with no match give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			final List<List<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> nonEquipmentSlots : allInventories) {
				for (ItemStack itemstack : nonEquipmentSlots) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
