// Stand-in for Minecraft 1.20.1 / Forge 47: a byte buffer with Minecraft's own values.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Writes three ints here, while Minecraft packs the position into one long.
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		// Writes text with an int length here, empty for null, while Minecraft writes binary NBT.
		byte[] text = (tag == null ? "" : tag.toString()).getBytes(StandardCharsets.UTF_8);
		writeInt(text.length);
		writeBytes(text);
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		byte[] text = new byte[readInt()];
		readBytes(text);
		return text.length == 0 ? null : TagParser.m_129359_(new String(text, StandardCharsets.UTF_8));
	}
}
