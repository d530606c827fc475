/*
 * Builds the shop menu on both sides and drives the shop while it is open. The constructor reads
 * the piglin's position from the extra data and adds seven locked slots on a container of its own.
 * At the end of every player tick in which a player's open menu is a PiglinShopMenu,
 * OnGUILoopProcedure runs with that player's level and player.
 */
package net.taltenix.merchpigl.world.inventory;

import java.util.List;

import net.taltenix.merchpigl.init.MerchantPiglinModMenus;
import net.taltenix.merchpigl.procedures.OnGUILoopProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The shop menu: seven slots that only show the offers, one beside each row's arrow icon. The shop
 * sells through its buttons, so nothing can be taken from or put into them, and closing the menu
 * gives nothing back.
 */
@Mod.EventBusSubscriber
public class PiglinShopMenu extends AbstractContainerMenu implements MerchantPiglinModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public PiglinShopMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MerchantPiglinModMenus.PIGLIN_SHOP.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Without extra data the position stays at 0, 0, 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		SimpleContainer offers = new SimpleContainer(7);
		for (int row = 0; row < 7; row++) {
			// Rows stand 21 pixels apart at x 97: row 0 is at y 9, and row 6 is at 9 + 21 * 6 =
			// 135.
			this.m_38897_(new Slot(offers, row, 97, 9 + 21 * row) {
				@Override
				public boolean m_8010_(Player player) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			});
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// The validity check always passes, so this check never closes the menu.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Quick move returns the empty stack, so shift-clicking a slot moves nothing.
		return ItemStack.f_41583_;
	}

	@Override
	public List<Slot> getSlots() {
		return this.f_38839_;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof PiglinShopMenu) {
			OnGUILoopProcedure.execute(entity.m_9236_(), entity);
		}
	}
}
