/*
 * Rerolls all six shop slot indexes and mapRand at the start of each in-game day, using the same
 * MapVariables fields that OnWorldTickProcedure seeds. It runs at the END phase of level ticks.
 * Bounds come from the current sizes of shopList and mapList.
 */
package net.taltenix.merchpigl.procedures;

import javax.annotation.Nullable;

import net.taltenix.merchpigl.network.MerchantPiglinModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeManagerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick per level.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point without an event, for callers outside the bus; it passes null.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// True for each tick while the time of day (m_8044_ modulo 24000) is 1 to 4, so each day
		// brings up to four rerolls in a row, and only the last roll stays.
		if ((world.m_8044_() % 24000 > 0) && (world.m_8044_() % 24000 < 5)) {
			// Example: at 24002, 24002 % 24000 = 2, which lies in 1 to 4, so each slot is redrawn
			// with bounds 0 and 16 for the default 17-name list.
			MerchantPiglinModVariables.MapVariables.get(world).slot1 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot2 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot3 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot4 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot5 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot6 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			// mapRand is rerolled in the same tick, with bounds 0 and 3 for the four default maps.
			MerchantPiglinModVariables.MapVariables.get(world).mapRand = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).mapList.size() - 1);
			// A single call after all seven writes.
			MerchantPiglinModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
