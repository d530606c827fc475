/*
 * Keeps the world's shop state and mirrors it to clients. The server reads and writes one
 * MapVariables through get, which saves it with the world. markSyncDirty flags the state, and the
 * end of the next server level tick broadcasts it in a SavedDataSyncMessage. A player who logs in
 * is sent the state at once. On the client, the message handler replaces the static client copy,
 * which get returns for any level that is not a server level.
 */
package net.taltenix.merchpigl.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.taltenix.merchpigl.MerchantPiglinMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MerchantPiglinModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered at common setup, so this message gets its channel id alongside the other
		// messages.
		MerchantPiglinMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	/**
	 * Without a bus argument this nested class listens on the game bus, where login and level tick
	 * events fire.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * A player who logs in gets the current shop state.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				MerchantPiglinMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
		}

		/**
		 * A state marked by markSyncDirty is sent to every player at the end of a server level tick.
		 */
		@SubscribeEvent
		public static void onLevelTick(TickEvent.LevelTickEvent event) {
			if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
				MapVariables data = MapVariables.get(level);
				// Every level resolves to the same instance. The first level to end its tick after
				// markSyncDirty sends the state and clears the flag, so later levels in that tick
				// send nothing.
				if (data.syncDirty) {
					MerchantPiglinMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(data));
					data.syncDirty = false;
				}
			}
		}
	}

	/**
	 * The shop state of a world: the offer pool, the map pool, the six rolled offers and the rolled
	 * map. It is kept in the overworld's data storage, so every level of a world shares one, and
	 * saved with the world. A client holds the copy the server last sent.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "merchant_piglin_mapvars";
		static MapVariables clientSide = new MapVariables();
		public List<String> shopList = new ArrayList<>();
		public List<String> mapList = new ArrayList<>();
		/**
		 * Each offer roll indexes shopList and mapRand indexes mapList; a new state starts every
		 * roll at -1.
		 */
		public double slot1 = -1;
		public double slot2 = -1;
		public double slot3 = -1;
		public double slot4 = -1;
		public double slot5 = -1;
		public double slot6 = -1;
		public double mapRand = -1;
		private boolean syncDirty;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// read replaces both lists with new ones rather than filling the existing ones.
			shopList = readList(nbt.m_128437_("shopList", 8));
			mapList = readList(nbt.m_128437_("mapList", 8));
			slot1 = nbt.m_128459_("slot1");
			slot2 = nbt.m_128459_("slot2");
			slot3 = nbt.m_128459_("slot3");
			slot4 = nbt.m_128459_("slot4");
			slot5 = nbt.m_128459_("slot5");
			slot6 = nbt.m_128459_("slot6");
			mapRand = nbt.m_128459_("mapRand");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes the same keys that read takes back, so every field survives both a save and a
			// sync message.
			nbt.m_128365_("shopList", writeList(shopList));
			nbt.m_128365_("mapList", writeList(mapList));
			nbt.m_128347_("slot1", slot1);
			nbt.m_128347_("slot2", slot2);
			nbt.m_128347_("slot3", slot3);
			nbt.m_128347_("slot4", slot4);
			nbt.m_128347_("slot5", slot5);
			nbt.m_128347_("slot6", slot6);
			nbt.m_128347_("mapRand", mapRand);
			return nbt;
		}

		private static List<String> readList(ListTag tag) {
			List<String> list = new ArrayList<>();
			for (int i = 0; i < tag.size(); i++)
				list.add(tag.m_128778_(i));
			return list;
		}

		private static ListTag writeList(List<String> list) {
			ListTag tag = new ListTag();
			for (String name : list)
				tag.add(StringTag.m_129297_(name));
			return tag;
		}

		/**
		 * Saves the state with the world and sends it to every player.
		 */
		public void markSyncDirty() {
			// Saving and sending are flagged separately: a world save leaves syncDirty set, and
			// only the level tick clears it.
			this.m_77762_();
			this.syncDirty = true;
		}

		public static MapVariables get(LevelAccessor world) {
			// On the server every level goes to the overworld's data storage. It returns the
			// instance loaded under DATA_NAME, or creates a fresh one when none exists.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Client levels and any other accessor get whatever copy the last sync installed.
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decodes the compound that buffer writes, through the same load path as a saved
			// world.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		/**
		 * Holds a reference to the live state rather than a copy.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender marks a message that arrived from the server, so only a client
				// swaps in the received state; a copy that reaches the server is dropped.
				if (context.getSender() == null)
					MapVariables.clientSide = message.data;
			});
			// The packet is marked handled at once; the swap itself runs later on the main thread.
			context.setPacketHandled(true);
		}
	}
}
