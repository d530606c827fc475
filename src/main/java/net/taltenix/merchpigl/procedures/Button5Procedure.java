/*
 * Runs one trade chosen by a shared world-level selector. execute reads slot5 from
 * MerchantPiglinModVariables.MapVariables for the given world, and each value from 0 through 16
 * has its own reward. Every branch first asks hasEntityInInventory whether the player carries the
 * cost item Items.f_42417_. Only then does it hand over the reward, take one cost item out of the
 * inventory, and run the progress code for the advancement merchant_piglin:merchant. Branches 0 to
 * 14 build the reward stack directly, while 15 and 16 run a give command as the entity. Any other
 * slot5 value, a null entity or an entity that is not a Player gives and removes nothing.
 */
package net.taltenix.merchpigl.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.taltenix.merchpigl.network.MerchantPiglinModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.NonNullList;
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
 * Holds no state of its own; each call reads the selector afresh and acts only on the entity
 * passed in.
 */
public class Button5Procedure {
	/**
	 * Each else-if calls MapVariables.get(world) again, but nothing between the tests changes
	 * slot5, so exactly one branch, the one matching the current value, can run per call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns here, before the selector is read.
		if (entity == null)
			return;
		// amount holds the reward stack size. Branches 0 to 15 set it before use. Branch 16 never
		// uses it, because its command sets its own count.
		double amount = 0;
		// Value 0 sets the pattern every later branch repeats: draw or fix a count, check for the
		// cost item, give the reward, remove one cost item, then run the advancement code. Worked
		// example: with slot5 at 0 and one f_42417_ anywhere in the scanned lists, a
		// Blocks.f_50730_ stack with a count drawn from the bounds 8 and 16 is given, and one
		// f_42417_ is removed.
		if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 0) {
			// The count is drawn before the cost check, so a random value is taken even when the
			// player cannot pay; it is stored in a double and cast back when the stack is built.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			// This is a presence test only. One matching stack is enough, and the branch removes a
			// single item no matter how many the player holds.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				// hasEntityInInventory returns true only for a Player, so this match always
				// succeeds here; it exists to bind _player.
				if (entity instanceof Player _player) {
					// The stack is built from the block constant, and its count is overwritten on
					// the next line, so its starting count does not matter.
					ItemStack _setstack = new ItemStack(Blocks.f_50730_).m_41777_();
					// The int cast truncates, but amount already holds a whole number, so a draw
					// of 13 stays 13.
					_setstack.m_41764_((int) amount);
					// The Forge helper puts the stack into the player's inventory and drops what
					// does not fit near the player, so a full inventory does not lose the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Removal comes after the check and the give, so a reward is only handed out when
				// a cost item was present at the time of the check.
				if (entity instanceof Player player) {
					{
						// A fresh one-item stack of the cost item, used only to supply the item
						// value the predicate compares against.
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						// The predicate compares the m_41720_() results of the two stacks by
						// reference, so only that value decides a match; 1 is passed as the count
						// argument and player.f_36095_.m_39730_() as the third argument.
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				// The outer test is true for anything except a ServerPlayer in a ServerLevel whose
				// progress for merchant_piglin:merchant reports m_8193_() as true. A non-server
				// player passes this test but goes no further than the instanceof check just
				// inside.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					// Binds the ServerPlayer again, because the binding in the negated outer test
					// is not in scope inside its body.
					if (entity instanceof ServerPlayer _player) {
						// The advancement is looked up again, through the player's server field
						// f_8924_ rather than the level's server, by the same ResourceLocation as
						// the outer test.
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						// Repeats the outer m_8193_ test on a fresh progress lookup; when it is
						// true, the loop is skipped.
						if (!advancementProgress.m_8193_()) {
							// Each criterion name from m_8219_() is passed with the advancement to
							// m_135988_, one call per name; if m_8219_() yields nothing, the body
							// never runs.
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 1) {
			// Value 1 uses the same bounds as value 0, 8 and 16, and rewards Blocks.f_49994_
			// instead.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_49994_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 2) {
			// Value 2 draws between 6 and 12 for Items.f_42737_; every step after the draw matches
			// value 0.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 6, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 3) {
			// Values 3 and 4 share the bounds 2 and 8 and differ only in the reward block,
			// f_50197_ here and f_50135_ in the next branch.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50197_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 4) {
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50135_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 5) {
			// The bounds 2 and 4 appear here and again for value 11; only the reward item differs,
			// f_42454_ here.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 6) {
			// Values 6, 8, 13 and 14 skip the random draw, so each successful trade always gives a
			// single item.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42613_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 7) {
			// Value 7 has the narrowest drawn range, bounds 1 and 3, for Blocks.f_50723_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50723_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 8) {
			// Value 8 gives one Blocks.f_50080_ per cost item, with no randomness.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 9) {
			// Value 9 draws between 5 and 12 for Items.f_42692_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 5, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42692_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 10) {
			// Value 10 draws between 3 and 9 for Items.f_42401_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 11) {
			// Value 11 reuses value 5's bounds, 2 and 4, for Items.f_42584_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 12) {
			// Value 12 has the widest range, bounds 10 and 36, for Items.f_42749_; any part that
			// does not fit is handled by giveItemToPlayer as in value 0.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 10, 36);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 13) {
			// Value 13 gives one Items.f_42589_ per cost item.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42589_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 14) {
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					// Value 14 builds its reward with PotionUtils.m_43549_ from the default stack
					// of Items.f_42736_ and Potions.f_43610_, so the stack carries potion data
					// rather than being a plain new ItemStack; the count is then set to 1, as in
					// the other fixed branches.
					ItemStack _setstack = PotionUtils.m_43549_(Items.f_42736_.m_7968_(), Potions.f_43610_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 15) {
			// amount is assigned but not used in this branch. The command string carries its own
			// count of 1.
			amount = 1;
			// Value 15 replaces the direct give with a server command; the cost check, removal and
			// advancement steps are unchanged.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				{
					// _ent is only a local name for the same entity, used to build the command
					// source.
					Entity _ent = entity;
					// The command runs only when m_5776_() is false for the entity's level and
					// m_20194_() returns a server; the removal below has no such guard and depends
					// only on the entity being a Player.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The source is built at the entity's position and rotation, with
						// permission level 4 and the entity itself attached, so @s in the command
						// resolves to this entity. The string names iron boots carrying soul_speed
						// at level 2 with a count of 1.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/give @s iron_boots{Enchantments:[{id:soul_speed,lvl:2}]} 1");
					}
				}
				// One cost item is taken here exactly as in the direct-give branches.
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				// The same advancement steps as in value 0 follow the command.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot5 == 16) {
			// This branch has no amount assignment. The reward and its count come entirely from the
			// give command.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				{
					// Value 16 mirrors value 15; only the command text differs.
					Entity _ent = entity;
					// The same side and server guard as value 15 applies before the command runs.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Here the give string names an enchanted book whose StoredEnchantments
						// list holds soul_speed at level 2, with a count of 1, again targeted
						// through @s at the source entity.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/give @s enchanted_book{StoredEnchantments:[{id:soul_speed,lvl:2}]} 1");
					}
				}
				// The cost item is removed after the command, as in every other branch.
				if (entity instanceof Player player) {
					{
						ItemStack _stktoremove = new ItemStack(Items.f_42417_);
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				// The advancement steps close value 16 in the same way as every other branch.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel && _player.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
						if (!advancementProgress.m_8193_()) {
							for (String criteria : advancementProgress.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true as soon as one non-empty stack in the player's three scanned lists passes
	 * ItemStack.m_41656_ against itemstack. A non-player, or a player with no match, gets false,
	 * and this is what makes every trade branch do nothing for such entities.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			// The inventory is read fresh on each call, so the result reflects the player's
			// contents at the moment execute runs.
			Inventory inventory = player.m_150109_();
			// f_35974_, f_35975_ and f_35976_ are scanned in that order; the order only decides
			// which match is found first and never changes the boolean result.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : allInventories) {
				for (ItemStack stack : list) {
					// Empty stacks are skipped by the m_41619_ test before the comparison. The
					// itemstack argument is always a fresh one-item stack of the cost item when
					// execute calls this method.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached when entity is not a Player or when no stack in any of the three lists matched.
		return false;
	}
}
