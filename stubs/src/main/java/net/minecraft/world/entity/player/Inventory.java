// Stand-in for Minecraft 1.20.1 / Forge 47: a player's 36 slots, armor and offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Merges the stack into stacks of the same item and tag, then into empty slots; true when it all fits. */
	public boolean m_36054_(ItemStack stack) {
		// Unlike the game, which first tops up the selected and offhand slots, this fills the 36
		// main slots in index order and never the offhand.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
				ItemStack here = f_35974_.get(i);
				if (pass == 0 && !here.m_41619_() && ItemStack.m_150942_(here, stack)) {
					int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
					here.m_41764_(here.m_41613_() + moved);
					stack.m_41774_(moved);
				} else if (pass == 1 && here.m_41619_()) {
					ItemStack put = stack.m_41777_();
					put.m_41764_(Math.min(stack.m_41613_(), stack.m_41741_()));
					f_35974_.set(i, put);
					stack.m_41774_(put.m_41613_());
				}
			}
		}
		return stack.m_41619_();
	}

	/** Removes up to maxCount matching items (all of them when negative, none when 0) and returns how many matched. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int found = 0;
		// Unlike the game, the stack carried by the open menu is never counted or cleared.
		for (int i = 0; i < m_6643_() + craftSlots.m_6643_(); i++) {
			Container container = i < m_6643_() ? this : craftSlots;
			int slot = i < m_6643_() ? i : i - m_6643_();
			ItemStack stack = container.m_8020_(slot);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int take = maxCount < 0 ? stack.m_41613_() : Math.min(stack.m_41613_(), maxCount - found);
			found += maxCount == 0 ? stack.m_41613_() : take;
			if (maxCount != 0) {
				stack.m_41774_(take);
				if (stack.m_41619_())
					container.m_6836_(slot, ItemStack.f_41583_);
				if (maxCount > 0 && found >= maxCount)
					break;
			}
		}
		return found;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		NonNullList<ItemStack> list = slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
		list.set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack);
	}
}
