/*
 * Carries out one trade whose offer is chosen by slot3, a value read from
 * MerchantPiglinModVariables.MapVariables for the given world, with seventeen offers numbered 0
 * through 16. For each offer the code checks that a Player holds at least one Items.f_42417_. If
 * so, it hands over that offer's goods, calls the inventory's m_36022_ to take Items.f_42417_ with
 * a count of 1, and then grants the remaining criteria of the merchant_piglin:merchant
 * advancement. Offers 0 to 14 build an ItemStack and pass it to
 * ItemHandlerHelper.giveItemToPlayer, while offers 15 and 16 run a /give command as the entity. No
 * state is kept between calls except what the world's map variables hold.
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
 * Holds no fields; each call reads its offer choice from the world's map variables afresh.
 */
public class Button3Procedure {
	/**
	 * Runs on whatever world and entity the caller passes; a slot3 value outside 0 to 16 matches
	 * no branch and the call does nothing. An entity that is not a Player enters a branch but gets
	 * no effect, because hasEntityInInventory returns false for it, so only the random draw
	 * happens.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity would fail the instanceof and method calls below, so the call returns
		// before reading any map variables.
		if (entity == null)
			return;
		// Holds the count of goods for the chosen offer; it stays 0 for offer 16, which writes its
		// count into the command text, and for an unmatched slot3.
		double amount = 0;
		// MapVariables.get(world) is called again in each else-if test, so slot3 is read once per
		// comparison; the first branch whose number equals slot3 is the only one that runs.
		if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 0) {
			// The count is drawn before the payment check, from a new RandomSource.m_216327_() on
			// each call, with bounds 8 and 16; if the player cannot pay, the draw is discarded.
			// For example, a draw of 11 yields a stack of 11 Blocks.f_50730_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			// Compares against a fresh one-item stack of Items.f_42417_, so this only asks whether
			// a matching stack exists anywhere in the three inventory compartments; nothing is
			// given or taken when it returns false.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					// A new stack of Blocks.f_50730_ is copied with m_41777_ and its count set
					// from amount through m_41764_; the double amount is cast to int for that
					// call.
					ItemStack _setstack = new ItemStack(Blocks.f_50730_).m_41777_();
					_setstack.m_41764_((int) amount);
					// ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
					// inventory and drops what does not fit near the player, so a full inventory
					// still ends up with the goods nearby.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Goods are handed over before payment is taken; the check above already found a
				// matching Items.f_42417_, so this step has something to remove.
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					// The predicate matches by m_41720_ equality, that is by item type alone,
					// while the earlier check used ItemStack.m_41656_; the count argument 1 and
					// the menu container f_36095_.m_39730_() are passed along.
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The negated test is true for any entity that is not a ServerPlayer in a
				// ServerLevel, and for a ServerPlayer whose merchant_piglin:merchant progress
				// reports m_8193_ false; the inner instanceof then leaves only the ServerPlayer
				// case doing work.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						// The advancement is looked up again, this time through f_8924_ rather
						// than the level's m_7654_() used in the test above; both paths go through
						// m_129889_().m_136041_ with the same location.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Rechecks m_8193_ on the progress, so a player whose progress already
						// reports true is skipped here as well.
						if (!_ap.m_8193_()) {
							// Each criterion name returned by m_8219_ is passed with the
							// advancement to m_135988_; with no such names the loop does nothing.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 1) {
			// Offer 1 uses the same 8 to 16 range as offer 0 but gives Blocks.f_49994_; a draw of
			// 8, the lower bound, produces a stack of 8.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_49994_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 2) {
			// Offer 2 draws between 6 and 12 and gives Items.f_42737_; for example, a draw of 12
			// sets the stack count to 12.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 6, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 3) {
			// Offers 3 and 4 both draw between 2 and 8; here the goods are Blocks.f_50197_, so a
			// draw of 5 gives five of them for one payment.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50197_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 4) {
			// Same 2 to 8 range as offer 3, applied to Blocks.f_50135_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50135_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 5) {
			// Offer 5 draws between 2 and 4 for Items.f_42454_, the same range offer 11 uses.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 6) {
			// Fixed count: offer 6 hands over exactly one Items.f_42613_ with no random draw.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42613_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 7) {
			// Offer 7 draws between 1 and 3 for Blocks.f_50723_, the lowest lower bound of any
			// random range in this method.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50723_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 8) {
			// Offer 8 is another fixed single item, one Blocks.f_50080_.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 9) {
			// Offer 9 draws between 5 and 12 for Items.f_42692_; a draw of 7 gives seven.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 5, 12);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42692_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 10) {
			// Offer 10 draws between 3 and 9 for Items.f_42401_; a draw of 3 gives three.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 11) {
			// Offer 11 draws between 2 and 4 for Items.f_42584_.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 12) {
			// Offer 12 has the widest random range, 10 to 36 (a span of 26), for Items.f_42749_; a
			// draw of 36 sets the stack count to 36 in one m_41764_ call.
			amount = Mth.m_216271_(RandomSource.m_216327_(), 10, 36);
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 13) {
			// Offer 13 gives a single Items.f_42589_ with no draw.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42589_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 14) {
			// amount is fixed at 1 and only feeds the m_41764_ call below.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				if (entity instanceof Player _player) {
					// The goods start from the m_7968_ stack of Items.f_42736_, which
					// PotionUtils.m_43549_ sets to Potions.f_43610_ before the copy; this is the
					// only offer whose item gets extra data from code rather than from command
					// text.
					ItemStack _setstack = PotionUtils.m_43549_(Items.f_42736_.m_7968_(), Potions.f_43610_).m_41777_();
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 15) {
			// amount is 1 here and becomes the trailing count in the /give command text.
			amount = 1;
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				{
					// SNBT item text for the command: the item id followed by an Enchantments list
					// holding soul_speed at level 2.
					final String _setval = "iron_boots{Enchantments:[{id:soul_speed,lvl:2}]}";
					// The command is only attempted when entity.m_9236_().m_5776_() is false and
					// m_20194_() is non-null; otherwise nothing is given, yet the payment below is
					// still removed.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						// Runs the command through m_129892_().m_230957_ with a CommandSourceStack
						// built from the entity's position, rotation, level (null when it is not a
						// ServerLevel), names and the entity itself, at permission level 4, so @s
						// resolves to this entity; with amount 1 the text ends in " 1".
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"/give @s " + _setval + " " + (int) amount);
					}
				}
				// The command call's return value is not read, so this removal runs whether or not
				// the give took effect.
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
		} else if (MerchantPiglinModVariables.MapVariables.get(world).slot3 == 16) {
			// Offer 16 never sets amount; its count of 1 is written directly into the command
			// string below.
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
				{
					// Uses StoredEnchantments, the tag an enchanted book keeps its enchantments
					// under, again with soul_speed at level 2.
					final String _setval = "enchanted_book{StoredEnchantments:[{id:soul_speed,lvl:2}]}";
					// Same guard as offer 15: skipped when m_5776_() is true or no m_20194_()
					// exists.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						// Command source setup matches offer 15; the text is "/give @s " followed
						// by the item string and " 1".
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"/give @s " + _setval + " 1");
					}
				}
				// As in the other offers, one payment removal follows the goods, and the
				// advancement step follows that.
				if (entity instanceof Player _player) {
					ItemStack _stkToRemove = new ItemStack(Items.f_42417_);
					_player.m_150109_().m_36022_(p -> _stkToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This is the last branch; a slot3 above 16 passes it with no effect.
				if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level && _player.m_8960_()
						.m_135996_(_level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant")))
						.m_8193_())) {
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
	 * Returns true at the first stack that m_41619_ does not flag and that ItemStack.m_41656_
	 * matches against itemstackToCheck. An entity that is not a Player yields false without any
	 * scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstackToCheck) {
		if (entity instanceof Player player) {
			Inventory _inv = player.m_150109_();
			// Scans the three NonNullList compartments f_35974_, f_35975_ and f_35976_ in that
			// order; the order only decides which stack is found first, not the boolean result.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// m_41619_ is tested first, so stacks it flags are skipped before the m_41656_
					// comparison is made.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, itemstackToCheck)) {
						return true;
					}
				}
			}
		}
		// Reached when the entity is not a Player or when no stack in any of the three
		// compartments matched.
		return false;
	}
}
