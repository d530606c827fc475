/*
 * Trades one Items.f_42417_ item from a player for a reward picked by the world-wide slot1 value
 * in MerchantPiglinModVariables.MapVariables. execute reads slot1 and, for each whole value from
 * 0.0 to 16.0, sets an amount and confirms through hasEntityInInventory that the entity is a
 * Player holding at least one such item. It then hands over the reward, takes one Items.f_42417_
 * back, and passes each criterion of the merchant_piglin:merchant advancement to m_135988_ while
 * its progress is not done. Slots 15 and 16 issue a give command at permission level 4 instead of
 * building an ItemStack. The class keeps no state and each call reads slot1 fresh, so slot1 must
 * be set before execute runs.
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
 * Holds the trade logic: one public static entry point and one private inventory scan, with
 * nothing stored between calls.
 */
public class Button1Procedure {
   /**
    * Runs one trade for entity, reading the current slot1 from the map variables of world, and
    * reports no outcome to the caller. For a non-player entity every branch stops at the
    * hasEntityInInventory gate, so only a Player is ever given or charged anything.
    */
   public static void execute(LevelAccessor world, Entity entity) {
      // A null entity ends the call before world is touched, so MapVariables.get is not reached in
      // that case.
      if (entity == null) {
         return;
      } else {
         // Holds the reward count for the branches that build an ItemStack. It starts at 0.0 and
         // is set inside each such branch before it is read.
         double amount = 0.0;
         // Slot 0. slot1 is a double compared with == against whole numbers, so only the exact
         // values 0.0 through 16.0 pick a branch; 2.5, -1.0 or 17.0 match nothing and the call
         // then does nothing. MapVariables.get(world) is repeated in each else-if test, so a slot
         // value of 16.0 makes seventeen lookups before its branch runs.
         if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 0.0) {
            // The count is drawn with m_216271_ from a fresh RandomSource.m_216327_() using the
            // bounds 8 and 16. A draw of 12 gives amount 12.0, and later (int)amount gives back
            // 12.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
            // Gate for the whole trade: nothing is given, taken or awarded unless this returns
            // true. It only checks that one matching item exists, so a player holding a single
            // Items.f_42417_ qualifies and pays exactly that one.
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               // Always true here, because the gate above only passes for a Player; the pattern
               // binds _player for the calls below.
               if (entity instanceof Player _player) {
                  // Builds the reward stack of Blocks.f_50730_. Its count is set on the next line.
                  ItemStack _setstack = new ItemStack(Blocks.f_50730_).m_41777_();
                  // The (int) cast drops any fraction of amount; for a whole value such as 12.0
                  // the count passed to m_41764_ is exactly 12.
                  _setstack.m_41764_((int)amount);
                  // Forge's ItemHandlerHelper.giveItemToPlayer puts what fits into the player's
                  // inventory and drops the rest near the player, so the reward is not refused
                  // when the inventory is full.
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  // Only this stack's m_41720_() result is used, inside the predicate below; its
                  // count plays no part there.
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  // m_36022_ gets a predicate that matches any stack whose m_41720_() is the same
                  // object as that of Items.f_42417_, compared with ==, so count and other stack
                  // data are ignored. The count argument is 1, and the result of the player's
                  // f_36095_.m_39730_() is passed alongside.
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               // Enters when the entity is not a ServerPlayer, when its level is not a
               // ServerLevel, or when the merchant_piglin:merchant progress is not yet done. A
               // ServerPlayer in a ServerLevel who has already finished it skips the block. This
               // test finds the advancement through the level's m_7654_().m_129889_().
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  // Repeats the ServerPlayer test so _player is bound for use inside. The
                  // ServerLevel part of the outer test is not repeated here.
                  if (entity instanceof ServerPlayer _player) {
                     // Looks up the same id again, this time through _player.f_8924_. The id
                     // parses to the namespace merchant_piglin and the path merchant.
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     // Re-checks completion on the progress object just fetched, so the loop runs
                     // only while m_8193_ reports false.
                     if (!_ap.m_8193_()) {
                        // Each criterion string from m_8219_ is passed to m_135988_ together with
                        // the advancement, one call per entry. An advancement with no entries
                        // makes the loop do nothing.
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 1.0) {
            // Slot 1 uses the same bounds as slot 0, 8 and 16, and differs only in the reward,
            // Blocks.f_49994_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 8, 16);
            // Every trade branch uses this same Items.f_42417_ check, so the price is one item
            // whatever slot1 selects.
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Blocks.f_49994_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               // The same three-part advancement test as in slot 0. Every trade branch repeats it,
               // so a trade from any slot moves the same merchant_piglin:merchant advancement.
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 2.0) {
            // Slot 2 narrows the bounds to 6 and 12; a draw of 6 gives six Items.f_42737_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 6, 12);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  // The reward here is an item constant rather than a block. ItemStack accepts
                  // either, since both are ItemLike.
                  ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 3.0) {
            // Slot 3 uses the bounds 2 and 8 for Blocks.f_50197_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Blocks.f_50197_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 4.0) {
            // Slot 4 shares slot 3's bounds of 2 and 8 and pays out Blocks.f_50135_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Blocks.f_50135_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 5.0) {
            // Slot 5 draws between 2 and 4 for Items.f_42454_, the same bounds that slot 11 uses.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 6.0) {
            // Slot 6 fixes amount at 1.0 with no random draw, so each trade yields one
            // Items.f_42613_.
            amount = 1.0;
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42613_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 7.0) {
            // Slot 7 has the narrowest random bounds, 1 and 3, for Blocks.f_50723_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Blocks.f_50723_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 8.0) {
            // Slot 8 is another fixed single reward: one Blocks.f_50080_ per trade.
            amount = 1.0;
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 9.0) {
            // Slot 9 draws between 5 and 12 for Items.f_42692_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 5, 12);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42692_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 10.0) {
            // Slot 10 draws between 3 and 9 for Items.f_42401_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 11.0) {
            // Slot 11 repeats slot 5's bounds of 2 and 4, here for Items.f_42584_.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42584_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 12.0) {
            // Slot 12 has the widest bounds, 10 and 36, for Items.f_42749_; a draw of 36 gives
            // amount 36.0 and a stack count of 36.
            amount = Mth.m_216271_(RandomSource.m_216327_(), 10, 36);
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42749_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 13.0) {
            // Slot 13 fixes the reward at one Items.f_42589_.
            amount = 1.0;
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  ItemStack _setstack = new ItemStack(Items.f_42589_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 14.0) {
            // Slot 14 gives a single potion stack rather than a plain item.
            amount = 1.0;
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               if (entity instanceof Player _player) {
                  // The stack comes from PotionUtils.m_43549_ applied to the m_7968_() stack of
                  // Items.f_42736_ with Potions.f_43610_. Its count is still set from amount,
                  // which is 1 here.
                  ItemStack _setstack = PotionUtils.m_43549_(Items.f_42736_.m_7968_(), Potions.f_43610_).m_41777_();
                  _setstack.m_41764_((int)amount);
                  ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 15.0) {
            // Slot 15 hands out its reward through a server command, so the enchanted boots are
            // described entirely by the command text rather than by an ItemStack.
            amount = 1.0;
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               // The command runs only when m_5776_() on the entity's level is false and
               // m_20194_() returns a server. Otherwise no reward is issued, yet the payment and
               // advancement steps below still run.
               if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
                  // The CommandSourceStack uses the entity's own position, rotation and level with
                  // permission level 4, so /give runs whatever the player's own permission level
                  // is, and @s in the text resolves to this entity. The result of m_230957_ is not
                  // checked before the payment below.
                  entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel)entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/give @s iron_boots{Enchantments:[{id:soul_speed,lvl:2}]} 1");
               }
   
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         } else if ((MerchantPiglinModVariables.MapVariables.get(world)).slot1 == 16.0) {
            // The only branch that never assigns amount. As in slot 15, the count comes from
            // the trailing 1 in the command text.
            if (hasEntityInInventory(entity, new ItemStack(Items.f_42417_))) {
               // Slot 16 follows slot 15's pattern, with the same guard on m_5776_() and on a
               // server being present around the command.
               if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
                  // Gives an enchanted_book whose StoredEnchantments list holds soul_speed at
                  // level 2. This is the stored-enchantment tag, not the Enchantments tag used for
                  // the boots in slot 15.
                  entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel)entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/give @s enchanted_book{StoredEnchantments:[{id:soul_speed,lvl:2}]} 1");
               }
   
               // Payment for the command branches works as in the stack branches: one
               // Items.f_42417_, matched by item identity.
               if (entity instanceof Player _player) {
                  final ItemStack _stktoremove = new ItemStack(Items.f_42417_);
                  _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
               }
   
               // The last branch also ends with the advancement step; after it execute returns,
               // with no fallback for slot values that matched nothing.
               if (!(entity instanceof ServerPlayer _player) || !(_player.m_9236_() instanceof ServerLevel) || !_player.m_8960_().m_135996_(_player.m_9236_().m_7654_().m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"))).m_8193_()) {
                  if (entity instanceof ServerPlayer _player) {
                     Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("merchant_piglin:merchant"));
                     AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                     if (!_ap.m_8193_()) {
                        for(String criteria : _ap.m_8219_()) {
                           _player.m_8960_().m_135988_(_adv, criteria);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns true only when entity is a Player and some non-empty stack in its inventory passes
    * ItemStack.m_41656_ against itemstack. Non-players and players without a match both get false.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
      if(entity instanceof Player _player) {
         Inventory _inv = _player.m_150109_();
   
         // Scans the three stack lists f_35974_, f_35975_ and f_35976_ of the inventory in that
         // order; ImmutableList.of only groups them so one loop can walk them.
         for(List<ItemStack> _nonnull : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
            
            for(ItemStack _stk : _nonnull) {
               
               // Empty stacks are skipped before the comparison, and the first match returns at
               // once, so the remaining stacks and lists are not scanned.
               if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack)) {
                  return true;
               }
            }
         }
      }
      // Reached for non-players and for players with no matching non-empty stack in any of the
      // three lists.
      return false;
   }
}
