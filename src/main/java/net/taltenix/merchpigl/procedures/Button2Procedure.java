/*
 * Carries out one trade when a button is pressed. The world-wide slot2 value picks what the player
 * receives, and one unit of a fixed payment item is taken in exchange. execute reads slot2 from
 * MerchantPiglinModVariables.MapVariables, and each of the seventeen handled values, 0 through 16,
 * runs the same sequence: confirm the payment through hasEntityInInventory, hand out the goods,
 * remove one payment item, then grant the merchant_piglin:merchant advancement unless its progress
 * already reports m_8193_ as true. Fifteen values build an ItemStack with a random or fixed count
 * and hand it over through Forge's ItemHandlerHelper, while values 15 and 16 run a give command as
 * the entity instead. Whatever slot2 holds at the moment of the call decides the trade.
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
 * Holds only static methods and no fields, so calls from different buttons or players share
 * nothing through this class; the per-world slot2 variable is the only shared state it reads.
 */
public class Button2Procedure {
	/**
	 * Entry point for the button press. It does nothing when slot2 holds a value outside 0 to 16,
	 * or a fraction such as 2.5, because each test is an exact double equality. It also does
	 * nothing when the payment item is missing. The world is used only to look up the map
	 * variables; all inventory and advancement work goes through the entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before the map variables are read.
		if (entity == null)
			return;
		// amount of the traded item handed to the player
		double amount = 0;
		// slot2 is looked up again through MapVariables.get(world) for every test in the chain.
		// With slot2 at 3.0, the first three tests fail and the fourth matches.
		if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 0.0) {
			// The count is drawn before the payment check, so a draw happens even when the trade
			// is refused. The drawn number is only used once the check below passes. For this
			// value the draw falls between 8 and 16.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			// Gate for the whole trade: the goods, the payment removal and the advancement all sit
			// inside this check. hasEntityInInventory returns false for any entity that is not a
			// Player, so such entities get nothing.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				// Each step tests entity again with its own pattern binding, so the goods, the
				// removal and the advancement each apply only to the entity types that step
				// accepts.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50730_).m_41777_();
					// amount is a double, so it is truncated to int for the stack size. A draw of
					// 12.0 gives a stack of 12.
					_setstack.m_41764_((int) amount);
					// Forge's helper puts the stack into the inventory and drops whatever does not
					// fit into the world at the player, so a full inventory still receives the
					// goods, only on the ground.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					// A fresh payment stack serves only as the reference for the predicate below;
					// its own count plays no part.
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					// The predicate compares item objects by identity, so any stack of the payment
					// item matches whatever its count. The 1 caps removal at a single item per
					// trade, so a player holding 5 keeps 4. The goods are handed out before this
					// removal runs.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The first branch is empty. It catches every ServerPlayer whose progress on
				// merchant_piglin:merchant already reports m_8193_ as true, and every entity that
				// is not a ServerPlayer. Only a ServerPlayer still lacking the advancement reaches
				// the else branch.
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					// The advancement is resolved again, this time through the player's own server
					// handle f_8924_ rather than through the level, and its progress is fetched
					// for this player.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Awarding every criterion listed by m_8219_ is what grants the advancement.
					// The repeated m_8193_ test leaves a progress that is already done untouched.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 1.0) {
			// Value 1.0 draws from the same 8 to 16 range as value 0.0 and differs only in the
			// block handed over.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_49994_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 2.0) {
			// Value 2.0 narrows the draw to 6 to 12. A draw of 9.0 becomes a stack of 9 after the
			// int cast below.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 6, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Same advancement rule as in the first branch: a ServerPlayer who already has it,
				// or any other entity, passes through the empty branch.
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 3.0) {
			// Values 3.0 and 4.0 share the 2 to 8 range and differ only in the block given.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50197_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 4.0) {
			// Same 2 to 8 range as value 3.0. A draw of 5.0 yields a stack of 5.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50135_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 5.0) {
			// Value 5.0 gives some of the smallest random stacks, drawn between 2 and 4.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 6.0) {
			// Value 6.0 skips the random draw and fixes the count at 1.0, so the cast below always
			// gives a stack of one.
			amount = 1.0;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42613_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 7.0) {
			// Value 7.0 draws between 1 and 3, so at least one block is given whenever the trade
			// goes through.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50723_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 8.0) {
			// Value 8.0 uses a fixed single item like value 6.0, with no draw.
			amount = 1.0;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 9.0) {
			// Value 9.0 draws between 5 and 12. A draw of 12.0 gives a stack of 12 for one payment
			// item.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 5, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42692_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 10.0) {
			// Value 10.0 draws between 3 and 9.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 11.0) {
			// Value 11.0 shares the 2 to 4 range of value 5.0.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 12.0) {
			// Value 12.0 has the widest range, 10 to 36. A draw of 36.0 is cast to 36 and handed
			// over as one stack through the same helper.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 10, 36);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 13.0) {
			// Value 13.0 gives exactly one item with no random draw.
			amount = 1.0;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42589_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 14.0) {
			// Value 14.0 also fixes amount at 1.0, like values 6.0, 8.0 and 13.0.
			amount = 1.0;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					// The potion is set on the stack through PotionUtils before the copy. The
					// count is still forced to 1 through amount.
					ItemStack _setstack = PotionUtils.m_43549_(Items.f_42736_.m_7968_(), Potions.f_43610_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot2 == 15.0) {
			// For value 15.0 the goods come from the give command below rather than from an
			// ItemStack, so amount plays no part in the count. The command text itself fixes one
			// pair of iron boots carrying soul speed at level 2.
			amount = 1.0;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				// The command runs only when the level's m_5776_ test is false and m_20194_
				// returns a server. Otherwise nothing is given, but the payment below is still
				// taken and the advancement still checked. The source carries the entity itself
				// and permission level 4, so @s in the command names the pressing entity.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"/give @s iron_boots{Enchantments:[{id:soul_speed,lvl:2}]} 1");
				// Payment removal follows the command in the same way as in the item branches: one
				// payment item per trade.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The advancement grant is unchanged for the command-based trades.
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2 == 16.0) && hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				// For value 16.0 the inventory check is folded into the else-if condition and no
				// amount is set. If the payment is missing, the chain simply ends, which has the
				// same effect as the nested check in the other branches. The command gives one
				// enchanted book storing soul speed at level 2, under the same guard as value
				// 15.0.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"/give @s enchanted_book{StoredEnchantments:[{id:soul_speed,lvl:2}]} 1");
				// Removal runs after the command whether or not the command guard let it run,
				// exactly as for value 15.0.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(((ServerLevel) _player.m_9236_()).m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) || !(entity instanceof ServerPlayer)) {
				} else if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
		}
	}

	/**
	 * Reports whether a Player holds a stack matching itemstack in any of the inventory lists
	 * f_35974_, f_35975_ and f_35976_, using the static ItemStack.m_41656_ comparison. execute
	 * calls it once per trade, always with a fresh payment stack as the probe.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Any entity that is not a Player falls through to false, which in turn blocks every trade
		// in execute.
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three lists are wrapped in one immutable list only so that a single nested loop
			// can walk them in order; the lists are read and never changed here.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// The m_41619_ test is applied before the comparison, and the first stack that
					// passes both tests ends the search at once, so later slots are not examined.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached when the entity is not a Player or when no slot in the three lists matched.
		return false;
	}
}
