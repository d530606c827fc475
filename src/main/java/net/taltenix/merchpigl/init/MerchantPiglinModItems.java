/*
 * Declares the mod's items in a deferred item register under the merchant_piglin namespace: one
 * spawn egg for the merchant piglin and four nether maps. Each item is built lazily by its
 * supplier when the register runs.
 */
package net.taltenix.merchpigl.init;

import net.taltenix.merchpigl.item.NetherMap2Item;
import net.taltenix.merchpigl.item.NetherMap3Item;
import net.taltenix.merchpigl.item.NetherMap4Item;
import net.taltenix.merchpigl.item.NetherMapItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MerchantPiglinModItems {
	/**
	 * Each RegistryObject below resolves only after this register has run, so get() calls
	 * elsewhere must come after registration.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "merchant_piglin");
	/**
	 * The egg is given the entity's RegistryObject rather than the type itself, with -1 for both
	 * egg colours.
	 */
	public static final RegistryObject<Item> MERCHANT_PIGLIN_SPAWN_EGG = REGISTRY.register("merchant_piglin_spawn_egg",
			() -> new ForgeSpawnEggItem(MerchantPiglinModEntities.MERCHANT_PIGLIN, -1, -1, new Item.Properties()));
	/**
	 * In the MapClick procedures, right-clicking NETHER_MAP through NETHER_MAP_4 searches, in that
	 * order, for a bastion, a fortress, a nether ruined portal and a nether fossil.
	 */
	public static final RegistryObject<Item> NETHER_MAP = REGISTRY.register("nether_map", NetherMapItem::new);
	public static final RegistryObject<Item> NETHER_MAP_2 = REGISTRY.register("nether_map_2", NetherMap2Item::new);
	public static final RegistryObject<Item> NETHER_MAP_3 = REGISTRY.register("nether_map_3", NetherMap3Item::new);
	public static final RegistryObject<Item> NETHER_MAP_4 = REGISTRY.register("nether_map_4", NetherMap4Item::new);
}
