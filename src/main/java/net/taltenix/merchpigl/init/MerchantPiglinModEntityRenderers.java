/*
 * Client-only and on the mod event bus: when renderers are registered, the MERCHANT_PIGLIN entity
 * type is bound to MerchantPiglinRenderer, whose constructor serves as the factory for each render
 * context.
 */
package net.taltenix.merchpigl.init;

import net.taltenix.merchpigl.client.renderer.MerchantPiglinRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MerchantPiglinModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MerchantPiglinModEntities.MERCHANT_PIGLIN.get(), MerchantPiglinRenderer::new);
	}
}
