// Stand-in for Minecraft 1.20.1 / Forge 47: a message channel: each message is encoded, decoded and handled on the other side at once.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " is taken on " + name);
		Codec<MSG> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, codec);
		byIndex.put(index, codec);
	}

	/**
	 * Handled at once with the local player's server player as sender, where Forge sends a packet
	 * over the connection.
	 */
	public <MSG> void sendToServer(MSG message) {
		deliver(message, new NetworkEvent.Context(Minecraft.m_91087_().f_91074_.server));
	}

	/**
	 * Each player with a linked client gets its own immediate delivery with a null sender, where
	 * Forge queues a packet on each connection.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		for (ServerPlayer player : target.players())
			if (player.client != null)
				deliver(message, new NetworkEvent.Context(null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Codec<MSG> codec = (Codec<MSG>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(codec.index);
		codec.encoder.accept(message, buf);
		Codec<Object> received = (Codec<Object>) byIndex.get((int) buf.readByte());
		received.handler.accept(received.decoder.apply(buf), () -> context);
	}
}
