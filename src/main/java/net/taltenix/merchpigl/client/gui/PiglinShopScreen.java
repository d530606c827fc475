/*
 * Client-side container screen for the piglin shop menu, which takes the world, block position and
 * player from the menu when it is constructed. It draws a background image with seven rows of
 * icons. Beside each row it adds a button that sends a numbered action to the server and also runs
 * the same action locally. Buttons and icons share one origin and one set of row offsets, so the
 * layout only lines up while both are changed together.
 */
package net.taltenix.merchpigl.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.taltenix.merchpigl.MerchantPiglinMod;
import net.taltenix.merchpigl.init.MerchantPiglinModScreens;
import net.taltenix.merchpigl.network.PiglinShopButtonMessage;
import net.taltenix.merchpigl.world.inventory.PiglinShopMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PiglinShopScreen extends AbstractContainerScreen<PiglinShopMenu> implements MerchantPiglinModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button sends these three values along with its
	 * action id.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_4;
	private Button button_5;
	private Button button_6;
	private Button button_11;

	public PiglinShopScreen(PiglinShopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two values are used as both the drawn area and the texture size when the
		// background is blitted, so the whole image is mapped into a 137 by 189 area; changing
		// them resizes the drawing rather than cropping it.
		this.f_97726_ = 137;
		this.f_97727_ = 189;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("merchant_piglin:textures/screens/piglin_shop.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws before everything super draws, and m_280072_ draws after
		// it, on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white and enables blending so transparent pixels in the PNGs
		// let the background show through; blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		
		// Icon rows start at offset 9 and step by 21 (9, 30, 51, 72, 93, 114, 135), the same y
		// offsets the buttons in m_7856_ use, so each ingot at +50 and arrow at +77 sits right of
		// its button spanning +14 to +44.
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_ingot.png"),this.f_97735_ + 50, this.f_97736_ + 9,  0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_ingot.png"),this.f_97735_ + 50, this.f_97736_ + 30, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_ingot.png"),this.f_97735_ + 50, this.f_97736_ + 51, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_ingot.png"),this.f_97735_ + 50, this.f_97736_ + 72, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_ingot.png"),this.f_97735_ + 50, this.f_97736_ + 93, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_ingot.png"),this.f_97735_ + 50, this.f_97736_ + 114,0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 9,  0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 30, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 51, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 72, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 93, 0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 114,0,  0, 16, 16, 16, 16);
		// The seventh row swaps the gold ingot for a gold block but keeps the same arrow column.
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/gold_block.png"),this.f_97735_ + 50, this.f_97736_ + 135,0,  0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("merchant_piglin:textures/screens/arrow.png"),     this.f_97735_ + 77, this.f_97736_ + 135,0,  0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// escape closes the container
		if (key == 256) {
			// Returning true keeps the escape key from reaching super.m_7933_; every other key
			// falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		// Buttons are built after super.m_7856_() and placed from f_97735_ and f_97736_, the same
		// origin the background and icons are drawn from.
		super.m_7856_();
		// Each handler first sends the action id and position to the server, then calls
		// handleButtonAction directly with the same values and this screen's player, so the action
		// also runs on this side.
		button_1 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_1"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(0, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 0, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 9, 30, 20).m_253136_();
		m_142416_(button_1);
		button_2 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_2"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(1, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 1, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 30, 30, 20).m_253136_();
		m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_3"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(2, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 2, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 51, 30, 20).m_253136_();
		m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_4"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(3, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 3, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 72, 30, 20).m_253136_();
		m_142416_(button_4);
		button_5 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_5"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(4, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 4, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 93, 30, 20).m_253136_();
		m_142416_(button_5);
		button_6 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_6"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(5, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 5, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 114, 30, 20).m_253136_();
		m_142416_(button_6);
		// button_11 sends id 6: ids follow row order from 0 to 6, not the number in the field
		// name.
		button_11 = Button.m_253074_(Component.m_237115_("gui.merchant_piglin.piglin_shop.button_11"), e -> {
			int x = this.x;
			int y = this.y;
			MerchantPiglinMod.PACKET_HANDLER.sendToServer(new PiglinShopButtonMessage(6, x, y, this.z));
			PiglinShopButtonMessage.handleButtonAction(entity, 6, x, y, this.z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 135, 30, 20).m_253136_();
		m_142416_(button_11);
	}
}
