// Stand-in for Minecraft 1.20.1 / Forge 47: a spawn egg: using it spawns its entity beside the player.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21205_();
		if (!level.m_5776_()) {
			// The game spawns at the targeted block and spares creative eggs; this spawns at x + 2
			// and always takes one.
			Mob mob = type.get().m_20615_(level);
			mob.m_6034_(player.m_20182_().f_82479_ + 2, player.m_20182_().f_82480_, player.m_20182_().f_82481_);
			level.m_7967_(mob);
			stack.m_41774_(1);
		}
		return new InteractionResultHolder<>(InteractionResult.m_19078_(level.m_5776_()), stack);
	}
}
