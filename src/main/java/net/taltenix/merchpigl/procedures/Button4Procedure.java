/*
 * Handles one trade button press for a merchant screen: it reads the shared world value slot4 from
 * MerchantPiglinModVariables.MapVariables and, for values 0 to 16, picks one reward and how many
 * of it to hand out. Every arm first asks hasEntityInInventory whether the player holds a stack of
 * Items.f_42417_. Only then does it give the reward, call the inventory's m_36022_ with a
 * predicate matching Items.f_42417_, and run the merchant_piglin:merchant advancement step. Values
 * 15 and 16 produce their reward by running a /give command as the player instead of building an
 * ItemStack. A null entity, a non-player entity, a player without Items.f_42417_ or a slot4 value
 * outside 0 to 16 makes execute return without giving, calling m_36022_ or touching the
 * advancement.
 */
package net.taltenix.merchpigl.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.taltenix.merchpigl.network.MerchantPiglinModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds only static methods and no fields, so no state is kept between presses; execute is the
 * entry point and hasEntityInInventory is its private helper.
 */
public class Button4Procedure {
	/**
	 * Takes the level the slot4 value is read from and the entity that pressed the button. Every
	 * else-if condition calls MapVariables.get(world) again and compares slot4 with the next
	 * number, from 0 up to 16, so at most one arm runs per call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns here, before slot4 is read, so nothing is given, matched or
		// awarded.
		if (entity == null)
			return;
		// amount holds the reward count for the chosen branch. It is a double, so every use casts
		// it to int before setting the stack count.
		double amount = 0;
		// slot4 value 0. As in most arms, amount is drawn before the payment check, so a draw
		// still happens when the player lacks Items.f_42417_, and the arm then discards it.
		if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 0) {
			// Mth.m_216271_ receives a new RandomSource from RandomSource.m_216327_() and the
			// bounds 8 and 16; for example, a draw of 12 becomes a stack of 12 further down.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			// hasEntityInInventory returns true only for a Player holding a non-empty matching
			// stack, so everything inside runs for players only, and each instanceof Player test
			// below always succeeds in this block.
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Reward for value 0 is Blocks.f_50730_; ItemStack accepts a block
						// directly because a block is an ItemLike.
						ItemStack _setstack = new ItemStack(Blocks.f_50730_).m_41777_();
						// The stack is created with the default count and then set to the drawn
						// amount. Giving any count other than amount needs a change here.
						_setstack.m_41764_((int) amount);
						// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's
						// inventory and drops whatever does not fit beside the player, so a full
						// inventory still ends up with the reward in the world.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// The stack is final so the lambda below can capture it. The predicate
						// compares items with ==, so any stack of Items.f_42417_ matches
						// regardless of its count or tag.
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						// Runs after the reward is handed out, on the same player. m_36022_ gets
						// the predicate, the number 1 and the container returned by
						// f_36095_.m_39730_(), and it is called the same way whatever amount was
						// drawn.
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// The outer test passes for any entity that is not a ServerPlayer in a
				// ServerLevel, or whose progress on merchant_piglin:merchant gives m_8193_()
				// false. The inner block repeats the ServerPlayer test, so a player that is not a
				// ServerPlayer passes the outer test but changes nothing.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						// Looks up the same merchant_piglin:merchant id as the outer test, but
						// through the player's f_8924_ field rather than through the level.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Checks m_8193_() again on the progress just fetched, repeating the outer
						// condition for a server player.
						if (!_ap.m_8193_()) {
							// m_135988_ is called once for each criterion name that m_8219_()
							// returns, always with the same advancement.
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 1) {
			// slot4 value 1 uses the same bounds, 8 and 16, and the same steps as value 0; only
			// the reward, Blocks.f_49994_, differs.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_49994_).m_41777_();
						// Sets the count to the drawn amount; for instance, a draw of 9 gives nine
						// Blocks.f_49994_.
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						// Same m_36022_ call as in value 0, made once per press no matter how many
						// items were given.
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Same merchant_piglin:merchant step as value 0, reached only after the reward and
				// the m_36022_ call.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 2) {
			// slot4 value 2 draws between 6 and 12, and its reward is the item Items.f_42737_
			// rather than a block.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 6, 12);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						// The predicate always targets Items.f_42417_, the same item
						// hasEntityInInventory checked, whatever the reward.
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 3) {
			// slot4 value 3 draws between 2 and 8; the reward is Blocks.f_50197_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50197_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 4) {
			// slot4 value 4 uses the same bounds, 2 and 8, as value 3; the reward is
			// Blocks.f_50135_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50135_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Same merchant_piglin:merchant step as the earlier arms; a player whose progress
				// already reports m_8193_() true skips it.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 5) {
			// slot4 value 5 draws between 2 and 4; the reward is Items.f_42454_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 6) {
			// slot4 value 6 makes no random draw; amount is fixed at 1 and the reward is a single
			// Items.f_42613_.
			amount = 1;
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42613_).m_41777_();
						// The cast of 1.0 gives a count of 1, so one item is handed out.
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 7) {
			// slot4 value 7 draws between 1 and 3, the smallest random range of any arm; the
			// reward is Blocks.f_50723_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50723_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 8) {
			// slot4 value 8 gives a single Blocks.f_50080_, with amount fixed at 1 and no draw.
			amount = 1;
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 9) {
			// slot4 value 9 draws between 5 and 12; the reward is Items.f_42692_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 5, 12);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42692_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 10) {
			// slot4 value 10 draws between 3 and 9; the reward is Items.f_42401_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 11) {
			// slot4 value 11 uses the same bounds, 2 and 4, as value 5; the reward is
			// Items.f_42584_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 12) {
			// slot4 value 12 has the widest range, 10 to 36. A draw of 30, for example, sets the
			// count to 30, and giveItemToPlayer then places or drops that whole stack.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 10, 36);
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Reward for value 12 is Items.f_42749_.
						ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 13) {
			// slot4 value 13 gives a single Items.f_42589_, with amount fixed at 1.
			amount = 1;
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42589_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 14) {
			// slot4 value 14 also fixes amount at 1; its reward is built with potion data further
			// down.
			amount = 1;
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// This reward is built with PotionUtils from Items.f_42736_ and
						// Potions.f_43610_, not with new ItemStack, so it carries the potion data.
						// The count is then forced to amount, which is 1 here.
						ItemStack _setstack = PotionUtils.m_43549_(Items.f_42736_.m_7968_(), Potions.f_43610_).m_41777_();
						_setstack.m_41764_((int) amount);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 15) {
			// slot4 value 15 sets amount to 1 but never reads it, because the command text fixes
			// the reward and its count.
			amount = 1;
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					Entity _ent = entity;
					// The command runs only when the level's m_5776_() is false and m_20194_() is
					// not null; otherwise the arm skips the give and still goes on to the m_36022_
					// call and the advancement step. The CommandSourceStack uses the entity's
					// position and rotation, permission level 4 and the entity itself, so @s
					// refers to the pressing player and the /give runs at that level whatever the
					// player's own permission.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/give @s iron_boots{Enchantments:[{id:soul_speed,lvl:2}]} 1");
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						// The m_36022_ call follows the command, so its order relative to the
						// reward matches the other arms.
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Same merchant_piglin:merchant step as every other arm.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot4 == 16) {
			// slot4 value 16 uses the same payment check as every other arm; the reward comes from
			// a command, as in value 15.
			if ((hasEntityInInventory(entity, new ItemStack(Items.f_42417_)))) {
				{
					// The server and side tests are the same as in value 15, so the same skip
					// applies when they fail.
					Entity _ent = entity;
					// Same command path as slot4 value 15. This branch never sets amount, which
					// stays at 0 and is not used, because the command text fixes the count at 1.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/give @s enchanted_book{StoredEnchantments:[{id:soul_speed,lvl:2}]} 1");
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						final ItemStack itemstackCRAFTTOSEARCH = new ItemStack(Items.f_42417_);
						// Same m_36022_ call as in the other arms, made once per press.
						_player.m_150109_().m_36022_(p -> itemstackCRAFTTOSEARCH.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Same advancement step; it is the last statement of the final arm, so any slot4
				// value above 16 reaches the method's end without a match.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String _criterion : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, _criterion);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns false for any entity that is not a Player, which is what makes every arm in execute
	 * player-only. It scans the lists f_35974_, f_35975_ and f_35976_ in that order and stops at
	 * the first hit, so a match in f_35974_ returns without reading the other two.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// ImmutableList.of holds references to the three inventory lists rather than copies,
			// so the scan reads their current contents.
			var _iterator = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_).iterator();
			while (_iterator.hasNext()) {
				// The cast is unchecked; each element is one of the three lists placed in the
				// ImmutableList above.
				List<ItemStack> _modeList = (List<ItemStack>) _iterator.next();
				for (ItemStack stack : _modeList) {
					// Stacks for which m_41619_() is true are skipped before the comparison;
					// ItemStack.m_41656_ on the inventory stack and the passed stack then decides
					// whether it counts as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached when the entity is not a Player or when no stack in the three lists passed the
		// test, including when all of them are skipped.
		return false;
	}
}
