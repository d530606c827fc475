/*
 * Sets up the mod when the game constructs it. The constructor hands the item, entity and menu
 * registers to the mod event bus. The shared channel carries every message the mod sends between
 * client and server. Message classes add themselves through addNetworkMessage during common setup,
 * and each one takes the next free id.
 */
package net.taltenix.merchpigl;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.taltenix.merchpigl.init.MerchantPiglinModEntities;
import net.taltenix.merchpigl.init.MerchantPiglinModItems;
import net.taltenix.merchpigl.init.MerchantPiglinModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The class the game constructs. It attaches the mod's registers to the mod bus; message classes
 * register themselves on PACKET_HANDLER at common setup.
 */
@Mod("merchant_piglin")
public class MerchantPiglinMod {
	public static final String MODID = "merchant_piglin";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the other side's version string with "1", so a client and
	 * server connect over this channel only when both report that same value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public MerchantPiglinMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MerchantPiglinModItems.REGISTRY.register(bus);
		MerchantPiglinModEntities.REGISTRY.register(bus);
		MerchantPiglinModMenus.REGISTRY.register(bus);
	}

	/**
	 * Ids are handed out in call order starting at 0, so a message decodes correctly only when
	 * client and server register the same classes in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
