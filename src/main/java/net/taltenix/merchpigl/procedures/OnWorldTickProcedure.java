/*
 * Keeps per-world shop state in MerchantPiglinModVariables.MapVariables initialised, checking it
 * at the END phase of every level tick. Empty shopList and mapList are filled with default names
 * (17 shop names, four map names). Any index still holding the -1 marker is then drawn from those
 * lists. The lists are filled first, so each draw has a non-negative upper bound of size() - 1.
 * Each step tests the state before writing, so once everything is set, later ticks change nothing.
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
public class OnWorldTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// LevelTickEvent fires in both START and END phases for each level each tick; keeping only
		// END runs the body once per tick per level.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event and does the same
	 * work.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Checking for an empty list makes this a one-time fill; after the 17 adds, later ticks
		// skip the block.
		if (MerchantPiglinModVariables.MapVariables.get(world).shopList.isEmpty()) {
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("blackstone");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("gravel");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("spectral_arrow");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("nether_brick");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("soul_sand");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("leather");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("fire_charge");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("crying_obsidian");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("obsidian");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("nether_quarz");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("string");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("ender_pearl");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("iron_nugget");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("water_bottle");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("potion_of_fire_resistence");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("iron_boots");
			MerchantPiglinModVariables.MapVariables.get(world).shopList.add("enchanted_book");
		}
		// Four default names, so draws over mapList span 0 to 3.
		if (MerchantPiglinModVariables.MapVariables.get(world).mapList.isEmpty()) {
			MerchantPiglinModVariables.MapVariables.get(world).mapList.add("map1");
			MerchantPiglinModVariables.MapVariables.get(world).mapList.add("map2");
			MerchantPiglinModVariables.MapVariables.get(world).mapList.add("map3");
			MerchantPiglinModVariables.MapVariables.get(world).mapList.add("map4");
		}
		// Only slot1 is tested for the -1 marker, so all six slots are drawn together. Each gets
		// its own call with bounds 0 and shopList.size() - 1, which is 0 to 16 with the default
		// list, and nothing stops two slots from getting the same index.
		if (MerchantPiglinModVariables.MapVariables.get(world).slot1 == -1) {
			MerchantPiglinModVariables.MapVariables.get(world).slot1 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot2 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot3 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot4 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot5 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).slot6 = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).shopList.size() - 1);
			// Called once, after all six slot writes.
			MerchantPiglinModVariables.MapVariables.get(world).markSyncDirty();
		}
		// mapRand has its own -1 check, so it is drawn even if the slots were already set; with
		// four maps its bounds are 0 and 3.
		if (MerchantPiglinModVariables.MapVariables.get(world).mapRand == -1) {
			MerchantPiglinModVariables.MapVariables.get(world).mapRand = Mth.m_216271_(RandomSource.m_216327_(), 0, MerchantPiglinModVariables.MapVariables.get(world).mapList.size() - 1);
			MerchantPiglinModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
