/*
 * Draws the merchant piglin with the model baked from Modelmerchant_piglin's registered layer, a
 * shadow radius of 0.5 and one fixed texture.
 */
package net.taltenix.merchpigl.client.renderer;

import net.taltenix.merchpigl.client.model.Modelmerchant_piglin;
import net.taltenix.merchpigl.entity.MerchantPiglinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MerchantPiglinRenderer extends MobRenderer<MerchantPiglinEntity, Modelmerchant_piglin<MerchantPiglinEntity>> {
	public MerchantPiglinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelmerchant_piglin<>(context.m_174023_(Modelmerchant_piglin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MerchantPiglinEntity entity) {
		// The texture never depends on the entity, so a null entity still gets this location.
		return new ResourceLocation("merchant_piglin:textures/entities/merchant_piglin.png");
	}
}
