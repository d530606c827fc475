/*
 * Registers the merchant piglin entity type under the id merchant_piglin and gives it attributes
 * when the game asks for them.
 */
package net.taltenix.merchpigl.init;

import net.taltenix.merchpigl.entity.MerchantPiglinEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listening on the mod bus is what lets registerAttributes receive the attribute creation event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MerchantPiglinModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "merchant_piglin");
	/**
	 * A creature-category type sized 0.6 by 1.95. The builder runs only when the register fires,
	 * so the supplier must stay lazy.
	 */
	public static final RegistryObject<EntityType<MerchantPiglinEntity>> MERCHANT_PIGLIN = REGISTRY.register("merchant_piglin",
			() -> EntityType.Builder.<MerchantPiglinEntity>m_20704_(MerchantPiglinEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.95f).m_20712_("merchant_piglin"));

	/**
	 * The game refuses to create a living entity whose type has no attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(MERCHANT_PIGLIN.get(), MerchantPiglinEntity.createAttributes().m_22265_());
	}
}
