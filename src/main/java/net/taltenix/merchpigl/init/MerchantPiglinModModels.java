/*
 * Client-only and on the mod event bus: registers the merchant piglin model layer under
 * Modelmerchant_piglin.LAYER_LOCATION, with createBodyLayer supplying its definition, so a
 * renderer can build that layer from the same location.
 */
package net.taltenix.merchpigl.init;

import net.taltenix.merchpigl.client.model.Modelmerchant_piglin;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MerchantPiglinModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelmerchant_piglin.LAYER_LOCATION, Modelmerchant_piglin::createBodyLayer);
	}
}
