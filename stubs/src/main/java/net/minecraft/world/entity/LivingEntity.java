// Stand-in for Minecraft 1.20.1 / Forge 47: a living entity; its type must have attributes.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		// Unlike the game, keeps no attribute map; players skip the lookup.
		if (!(this instanceof Player))
			DefaultAttributes.getSupplier(type);
	}

	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}

	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}
}
