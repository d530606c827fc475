// Stand-in for Minecraft 1.20.1 / Forge 47: a player with an inventory and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, String name) {
		// Passes a null entity type, where the game passes the player type.
		super(null, level);
		this.name = name;
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.m_36056_();
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	public void m_6915_() {
		f_36096_ = f_36095_;
	}
}
