/*
 * Fills an open container screen from choices stored in the world. The one static method reads
 * seven numeric fields from the MapVariables record for the given world: slot1 to slot6 and
 * mapRand. For each field it walks an if-else chain that turns the stored number into an item,
 * builds a stack with a count of 1 and hands it to a fixed slot of the player's container, but
 * only when that container implements MenuAccessor. The six offer fields all use the same table of
 * values 0 to 16 and feed menu slots 0 to 5 in order, while mapRand picks one of four mod map
 * items for menu slot 6. The method only reads the world fields and never writes them, so whatever
 * last set them decides what appears.
 */
package net.taltenix.merchpigl.procedures;

import net.taltenix.merchpigl.init.MerchantPiglinModItems;
import net.taltenix.merchpigl.init.MerchantPiglinModMenus;
import net.taltenix.merchpigl.network.MerchantPiglinModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * The class keeps no fields of its own. Every value it uses comes from the MapVariables record
 * fetched inside each comparison, so calling it twice with unchanged stored values runs exactly
 * the same branches with the same slot writes.
 */
public class OnGUILoopProcedure {
	// Shows the offer stored in each saved slot index (0-16) in menu slots 0-5, and the chosen map in slot 6.
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity stops here, before any world read. A non-player entity is not turned away
		// at this point. It walks every chain, fails each instanceof test and changes nothing. If
		// no stored value matches, that costs up to 106 calls to MapVariables.get: 17 tests in
		// each of six chains plus 4 for the map chain.
		if (entity == null)
			return;
		// First chain: the slot1 value drives menu slot 0. Each branch tests a different value, so
		// at most one branch runs and the order of the tests does not change the result. A value
		// that equals none of 0 through 16 exactly, such as a negative number or 17, matches no
		// branch. Menu slot 0 then keeps whatever it already held.
		if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 0) {
			{
				// Each branch binds the entity to a new local, _ent, inside its own body. All
				// later branches repeat this same three-step pattern with only the item and the
				// slot index changed.
				Entity _ent = entity;
				// Both checks must pass. The entity must be a Player, and the container in its
				// f_36096_ field must implement MenuAccessor, whose getSlots() gives the list
				// indexed below. With any other container type the branch does nothing. The list
				// must have an entry at index 0, and the later chains need entries up to index 6.
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// A new stack is built from the Blocks entry for stored value 0 and passed
					// through m_41777_ before use. The constructor takes entries from Blocks as
					// well as from Items, which is why the table can mix the two.
					ItemStack _setstack = (new ItemStack(Blocks.f_50730_)).m_41777_();
					// Every branch in every chain passes 1 to m_41764_. The stored number
					// therefore chooses only which item appears, never how many.
					_setstack.m_41764_(1);
					// Index 0 goes with slot1. The pairing moves up by one per chain: slot2 goes
					// to index 1, and so on to slot6 at index 5, with mapRand at index 6. These
					// literal indices tie the method to the menu's slot layout, so reordering the
					// menu slots means changing them here.
					_menu.getSlots().get(0).m_5852_(_setstack);
					// m_38946_ is called on the container right after each slot write, not once at
					// the end. A pass where all seven stored values are in range makes seven such
					// calls.
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Stored value 1 maps to Blocks.f_49994_. All six offer chains share this
					// value-to-item table. If an item is changed here but not in the matching
					// branch of the other five chains, the same stored value will show different
					// items in different menu slots.
					ItemStack _setstack = (new ItemStack(Blocks.f_49994_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 2 is the first entry taken from Items rather than Blocks. Trace: slot1
					// equal to 2 fails the tests for 0 and 1, matches here and gives menu slot 0 a
					// single Items.f_42737_.
					ItemStack _setstack = (new ItemStack(Items.f_42737_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Trace: slot1 equal to 3 fails the tests for 0, 1 and 2, then matches here.
					// Menu slot 0 gets one Blocks.f_50197_, and the rest of this chain's tests are
					// skipped.
					ItemStack _setstack = (new ItemStack(Blocks.f_50197_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 4) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Each test calls MapVariables.get again rather than reading a saved local
					// copy. Reaching value 4 therefore takes five lookups of the record, one for
					// each test from 0 to 4.
					ItemStack _setstack = (new ItemStack(Blocks.f_50135_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 5) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 5 gives one Items.f_42454_, not five, because the count is always set
					// to 1 as noted above.
					ItemStack _setstack = (new ItemStack(Items.f_42454_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 6) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Nothing checks that slot1 to slot6 hold different values. If slot1 and slot4
					// both hold 6, menu slots 0 and 3 both receive Items.f_42613_.
					ItemStack _setstack = (new ItemStack(Items.f_42613_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 7) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 7 maps to Blocks.f_50723_. The write is made even when menu slot 0
					// already shows that item, because the current contents are never compared
					// first.
					ItemStack _setstack = (new ItemStack(Blocks.f_50723_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 8) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 8 maps to Blocks.f_50080_. It is the last Blocks entry in the table;
					// values 9 to 16 all come from Items.
					ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 9) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 9 maps to Items.f_42692_. Adding an offer at value 17 would need a new
					// branch in all six offer chains. Without it, a stored 17 leaves every
					// matching menu slot as it was.
					ItemStack _setstack = (new ItemStack(Items.f_42692_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 10) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42401_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 11) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42584_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 12) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 12 maps to Items.f_42749_. Reaching this branch for slot1 has already
					// taken thirteen equality tests.
					ItemStack _setstack = (new ItemStack(Items.f_42749_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 13) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42589_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 14) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42787_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 15) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42471_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot1) == 16) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Value 16 is the highest one handled. A stored 17 or more falls past this
					// last test, and menu slot 0 keeps whatever it held before the call.
					ItemStack _setstack = (new ItemStack(Items.f_42690_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(0).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Second chain: slot2 drives menu slot 1. This chain and all later ones run whether or not
		// an earlier chain matched, so one out-of-range field does not stop the other menu slots
		// from being filled.
		if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// For slot2 the only change from the first chain is the list index, 1 instead
					// of 0. Value 0 again gives Blocks.f_50730_, so a zero in both fields shows
					// the same item in menu slots 0 and 1.
					ItemStack _setstack = (new ItemStack(Blocks.f_50730_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_49994_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Trace: slot2 equal to 2 lands here and puts a single Items.f_42737_ into
					// menu slot 1, the same item value 2 gives menu slot 0 in the first chain.
					ItemStack _setstack = (new ItemStack(Items.f_42737_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50197_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 4) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50135_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 5) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42454_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 6) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42613_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 1 receives the stack built for value 6. If the container's list
					// has fewer than two entries, this index cannot be served.
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 7) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50723_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 8) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 9) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42692_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 10) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42401_)).m_41777_();
					_setstack.m_41764_(1);
					// Value 10 maps to Items.f_42401_ in this chain, as it does in the other five.
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 11) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42584_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 12) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42749_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 13) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42589_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 14) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42787_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 15) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42471_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot2) == 16) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42690_)).m_41777_();
					_setstack.m_41764_(1);
					// The last branch for slot2, value 16. Any higher value leaves menu slot 1
					// unchanged.
					_menu.getSlots().get(1).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Third chain: slot3 drives menu slot 2. It uses the same table of seventeen values as the
		// first two.
		if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50730_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_49994_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42737_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50197_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 2 receives the Blocks.f_50197_ stack here, so a stored 3 looks the
					// same in this slot as in slots 0 and 1.
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 4) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50135_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 5) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42454_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 6) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42613_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 7) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50723_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 8) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 9) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Trace: slot3 equal to 9 fails ten tests from 0 to 8 and 9 less one, matches
					// here, and puts one Items.f_42692_ into menu slot 2.
					ItemStack _setstack = (new ItemStack(Items.f_42692_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 10) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42401_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 11) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42584_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 12) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42749_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 13) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42589_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 14) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42787_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 15) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42471_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot3) == 16) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42690_)).m_41777_();
					_setstack.m_41764_(1);
					// Last branch for slot3. Values outside 0 to 16 leave menu slot 2 as it was.
					_menu.getSlots().get(2).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Fourth chain: slot4 drives menu slot 3. The previous three chains have already made
		// their writes by this point, each followed by its own m_38946_ call.
		if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50730_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_49994_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42737_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50197_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 4) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50135_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 5) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42454_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 6) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42613_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 3 receives Items.f_42613_ for stored value 6. This is the second
					// write in the duplicate example above, where slot1 and slot4 both hold 6.
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 7) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50723_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 8) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 9) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42692_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 10) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42401_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 11) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42584_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 12) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42749_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 13) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42589_)).m_41777_();
					_setstack.m_41764_(1);
					// Value 13 maps to Items.f_42589_ in every offer chain, including this one for
					// menu slot 3.
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 14) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42787_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 15) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42471_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot4) == 16) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42690_)).m_41777_();
					_setstack.m_41764_(1);
					// Last branch for slot4, value 16. Anything higher leaves menu slot 3
					// unchanged.
					_menu.getSlots().get(3).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Fifth chain: slot5 drives menu slot 4. It has the same structure and table as the chains
		// before it.
		if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50730_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_49994_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42737_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50197_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 4) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50135_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 5) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42454_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 4 receives Items.f_42454_ for stored value 5, still as a single
					// item because of the fixed count of 1.
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 6) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42613_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 7) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50723_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 8) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 9) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42692_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 10) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42401_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 11) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42584_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 12) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42749_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 13) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42589_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 4 receives Items.f_42589_ for stored value 13, the same item that
					// value gives in the other offer chains.
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 14) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42787_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 15) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42471_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot5) == 16) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42690_)).m_41777_();
					_setstack.m_41764_(1);
					// Last branch for slot5, value 16. Any other value leaves menu slot 4
					// unchanged.
					_menu.getSlots().get(4).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Sixth chain and the last offer chain: slot6 drives menu slot 5. After this, only the map
		// slot is left.
		if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50730_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_49994_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42737_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50197_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 4) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50135_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 5) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42454_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 6) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42613_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 5 receives Items.f_42613_ for stored value 6, completing the
					// table's entry for value 6 across all six offer slots.
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 7) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50723_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 8) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 9) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42692_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 10) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42401_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 11) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42584_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 12) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42749_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 13) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42589_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 14) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42787_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 15) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42471_)).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).slot6) == 16) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.f_42690_)).m_41777_();
					_setstack.m_41764_(1);
					// Menu slot 5 receives the final offer write of the pass when slot6 holds 16.
					_menu.getSlots().get(5).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Map chain: mapRand drives menu slot 6. Unlike the offer chains it handles only values 0
		// to 3, and its items come from MerchantPiglinModItems, resolved through get() each time a
		// branch runs. A mapRand of 4 or more, or a negative value, leaves menu slot 6 unchanged.
		if ((MerchantPiglinModVariables.MapVariables.get(world).mapRand) == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// mapRand 0 maps to NETHER_MAP with no suffix, so each suffix is one higher
					// than its stored value: 1 gives NETHER_MAP_2, 2 gives NETHER_MAP_3 and 3
					// gives NETHER_MAP_4.
					ItemStack _setstack = (new ItemStack(MerchantPiglinModItems.NETHER_MAP.get())).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(6).m_5852_(_setstack);
					// When all seven stored values are in range, this is the seventh and last
					// m_38946_ call of the pass.
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).mapRand) == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Trace: mapRand equal to 1 fails the test for 0, matches here and puts one
					// NETHER_MAP_2 into menu slot 6.
					ItemStack _setstack = (new ItemStack(MerchantPiglinModItems.NETHER_MAP_2.get())).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(6).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).mapRand) == 2) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Trace: mapRand equal to 2 puts one NETHER_MAP_3 into menu slot 6, following
					// the one-ahead suffix rule.
					ItemStack _setstack = (new ItemStack(MerchantPiglinModItems.NETHER_MAP_3.get())).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(6).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((MerchantPiglinModVariables.MapVariables.get(world).mapRand) == 3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && _player.f_36096_ instanceof MerchantPiglinModMenus.MenuAccessor _menu) {
					// Highest map value handled. A fifth map item would need a new branch here at
					// value 4. As in the offer chains, the map stack's count is fixed at 1.
					ItemStack _setstack = (new ItemStack(MerchantPiglinModItems.NETHER_MAP_4.get())).m_41777_();
					_setstack.m_41764_(1);
					_menu.getSlots().get(6).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
