/*
 * Carries a shop button press from client to server and runs the matching buy procedure there. The
 * screen's button id and the menu's x, y and z travel as four ints. On arrival the handler queues
 * handleButtonAction on the server thread with the sending player. The id then picks one of seven
 * procedures, each given the player's level and the player.
 */
package net.taltenix.merchpigl.network;

import java.util.function.Supplier;

import net.taltenix.merchpigl.MerchantPiglinMod;
import net.taltenix.merchpigl.procedures.Button1Procedure;
import net.taltenix.merchpigl.procedures.Button2Procedure;
import net.taltenix.merchpigl.procedures.Button3Procedure;
import net.taltenix.merchpigl.procedures.Button4Procedure;
import net.taltenix.merchpigl.procedures.Button5Procedure;
import net.taltenix.merchpigl.procedures.Button6Procedure;
import net.taltenix.merchpigl.procedures.Button7Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A press of a shop button, sent from the screen to the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PiglinShopButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints in the order buffer writes them; changing the order on one side without
	 * the other swaps the fields.
	 */
	public PiglinShopButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public PiglinShopButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PiglinShopButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PiglinShopButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread, where getSender is the player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 to 5 are the six gold ingot rows, 6 the gold block row.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// An id outside 0 to 6 matches no branch and buys nothing.
		if (buttonID == 0) {
			Button1Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			Button2Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			Button3Procedure.execute(world, entity);
		}
		if (buttonID == 3) {
			Button4Procedure.execute(world, entity);
		}
		if (buttonID == 4) {
			Button5Procedure.execute(world, entity);
		}
		if (buttonID == 5) {
			Button6Procedure.execute(world, entity);
		}
		if (buttonID == 6) {
			Button7Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, taking the channel id that follows any message registered
		// before it.
		MerchantPiglinMod.addNetworkMessage(PiglinShopButtonMessage.class, PiglinShopButtonMessage::buffer, PiglinShopButtonMessage::new, PiglinShopButtonMessage::handler);
	}
}
