// Stand-in for Minecraft 1.20.1 / Forge 47: reads and writes a compound tag to a file, in its text form.
package net.minecraft.nbt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class NbtIo {
	public static void write(CompoundTag tag, File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), tag.toString(), StandardCharsets.UTF_8);
	}

	public static CompoundTag read(File file) throws IOException {
		return file.exists() ? TagParser.m_129359_(Files.readString(file.toPath(), StandardCharsets.UTF_8)) : null;
	}
}
