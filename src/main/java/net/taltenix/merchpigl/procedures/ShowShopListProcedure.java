/*
 * On the server, sends a player a chat line holding the shared shopList value in its string form
 * after "array is: ". Non-players and the client side get nothing.
 */
package net.taltenix.merchpigl.procedures;

import net.taltenix.merchpigl.network.MerchantPiglinModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShowShopListProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("array is: " + MerchantPiglinModVariables.MapVariables.get(world).shopList), false);
	}
}
