/*
 * Exchanges one payment item, Items.f_42417_, for a reward chosen by the shared world value slot6,
 * which is read from MerchantPiglinModVariables.MapVariables and matched against the values 0 to
 * 16. When the entity holds the payment item, the matching branch does three things in order: it
 * gives the reward, removes one payment item and grants the merchant_piglin:merchant advancement.
 * The private helper hasEntityInInventory decides whether the payment is present. Most offers
 * build an ItemStack whose count is either fixed at 1 or drawn at random between per-offer bounds,
 * while offers 15 and 16 run a /give command as the entity instead.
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
 * Holds only static members and keeps no state of its own, so every call reads slot6 afresh and
 * follows whatever offer that variable holds at call time.
 */
public class Button6Procedure {
	/**
	 * Runs at most one branch, chosen by comparing slot6 with the integers 0 to 16. Any other
	 * value, for example 17 or -1, matches no branch, and the call then does nothing. world is
	 * used only to look up MapVariables.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returns before slot6 is read, so a null entity never triggers a lookup or any branch.
		if (entity == null)
			return;
		// amount holds the reward count as a double and is cast to int when applied to the stack. For
		// example, a draw of 12.0 becomes a stack of 12.
		double amount = 0;
		// MapVariables.get(world) is called again for each else-if test. A value of 16 therefore
		// makes 17 lookups before its branch is reached, and each test compares the value fetched
		// at that moment.
		if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 0) {
			// The count is drawn before the payment check, so a player without the payment item
			// still uses up a random draw and gets nothing. Offer 0 draws between 8 and 16, so a
			// draw of 8 gives a stack of 8 of Blocks.f_50730_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			// Gates the whole trade: a non-player entity, or a player lacking the payment item,
			// gets no reward, no removal and no advancement. The ItemStack built here serves only
			// as the pattern that hasEntityInInventory compares against.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					// Builds the reward stack from the block; its count is overwritten with the
					// truncated amount on the next line.
					ItemStack _setstack = new ItemStack(Blocks.f_50730_).m_41777_();
					_setstack.m_41764_((int) amount);
					// Hands the reward over through Forge's ItemHandlerHelper. This happens before
					// the payment is removed, and relies on the check above having already
					// confirmed in this same call that the payment is present.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Takes the payment. The predicate matches any stack whose item is the same object
				// as the payment item's, and the count argument of 1 limits the removal to a
				// single item even when the player holds many.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// The negated condition is true for any entity that is not a ServerPlayer in a
				// ServerLevel, and for a ServerPlayer whose merchant_piglin:merchant progress
				// reports m_8193_ as false. The inner instanceof then narrows back to
				// ServerPlayer, so any other Player does nothing here.
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						// Looks the advancement up by the same id string used in the condition
						// above, so changing the id means editing both strings in each of the 17
						// branches.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Re-checks m_8193_ on the fetched progress. When it is already true
						// nothing is granted, so repeated trades never grant the advancement
						// again.
						if (!_ap.m_8193_()) {
							// Calls m_135988_ once for each criterion that m_8219_ lists, so every
							// listed criterion is granted in a single trade.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 1) {
			// Offer 1 uses the same 8 to 16 bounds as offer 0 but rewards Blocks.f_49994_. Only
			// the reward and the bounds differ between branches; the payment, removal and
			// advancement steps are identical.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_49994_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 2) {
			// Offer 2 gives Items.f_42737_ with a count drawn between 6 and 12. For example, a
			// draw of 10 gives a stack of 10 for one payment item.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 6, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 3) {
			// Offers 3 and 4 share the bounds 2 to 8. Offer 3 rewards Blocks.f_50197_, so a draw
			// of 5 gives 5 of that block.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50197_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 4) {
			// Same 2 to 8 range as offer 3, paid out as Blocks.f_50135_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50135_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 5) {
			// Offer 5 draws from the narrow range 2 to 4 for Items.f_42454_; a draw of 3 gives 3
			// items for one payment item.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 6) {
			// Fixed count: offer 6 always gives exactly one Items.f_42613_, with no random draw.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42613_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 7) {
			// Offer 7 draws between 1 and 3, the smallest random range in this method; a draw of 1
			// gives a single Blocks.f_50723_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50723_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 8) {
			// Offer 8 gives exactly one Blocks.f_50080_ per payment item, with no draw.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 9) {
			// Offer 9 draws between 5 and 12 for Items.f_42692_, so a draw of 7 gives 7 items.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 5, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42692_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 10) {
			// Offer 10 draws between 3 and 9 for Items.f_42401_; a draw of 4 gives a stack of 4.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 11) {
			// Offer 11 reuses the 2 to 4 range of offer 5, paid out as Items.f_42584_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 12) {
			// Offer 12 has the widest range here, 10 to 36. A draw of 30 passes 30 to m_41764_,
			// and that single Items.f_42749_ stack goes out in one giveItemToPlayer call.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 10, 36);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 13) {
			// Offer 13 gives exactly one Items.f_42589_.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42589_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 14) {
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					// Offer 14 builds its reward differently from the others: PotionUtils.m_43549_
					// applies Potions.f_43610_ to the stack returned by Items.f_42736_.m_7968_().
					// Its count is then set to 1, as in the other fixed offers.
					ItemStack _setstack = PotionUtils.m_43549_(Items.f_42736_.m_7968_(), Potions.f_43610_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 15) {
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				// Slot 15 gives its reward through a "/give @s ..." command instead of
				// ItemHandlerHelper. It runs only when m_5776_ is false and a server is present,
				// so on the other side the payment item is still removed but nothing is given
				// here. The count of 1 comes from the command text, not from amount.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/give @s iron_boots{Enchantments:[{id:soul_speed,lvl:2}]} 1");
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Offers 15 and 16 grant the advancement under the same conditions as the item
				// offers; the result of the /give command is not checked first.
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot6 == 16) {
			// Offer 16 is the last value handled, so any slot6 above 16 falls past this branch
			// with no effect.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				// Slot 16 gives its reward by command, with the same side guard and permission
				// level as slot 15. It never assigns amount, because the command text fixes the count
				// at 1.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/give @s enchanted_book{StoredEnchantments:[{id:soul_speed,lvl:2}]} 1");
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(Items.f_42417_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// Last copy of the advancement step. The call ends after it, because no further
				// branch can run once one else-if has matched.
				if (!(entity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel _level && _plr.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_() : false)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true when the entity is a Player holding at least one non-empty stack that
	 * ItemStack.m_41656_ matches against stack. Any other entity yields false, which is what stops
	 * non-players from trading in execute.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Joins three lists of the inventory, f_35974_, f_35975_ and f_35976_, into one stream
			// and stops at the first match, so a payment item in any of them counts. Stacks for
			// which m_41619_ is true are skipped before the comparison. For example, a single
			// payment item held only in the second list still returns true.
			return ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_).stream().flatMap(List::stream).anyMatch(itemstack -> !itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack));
		}
		// Reached only for entities that are not a Player, so for them the payment is always
		// reported as absent.
		return false;
	}
}
