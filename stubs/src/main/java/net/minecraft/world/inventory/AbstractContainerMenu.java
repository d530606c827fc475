// Stand-in for Minecraft 1.20.1 / Forge 47: an open menu; on the server, broadcastChanges copies its slots to the client's copy.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> menuType;
	/** The client's copy of this server menu, set when the screen opens. */
	public AbstractContainerMenu remote;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
	}

	public void m_38946_() {
		if (remote != null)
			for (int i = 0; i < f_38839_.size(); i++)
				remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
	}
}
