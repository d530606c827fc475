// Stand-in for Minecraft 1.20.1 / Forge 47: the commands give, time set and place structure.
package net.minecraft.commands;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	/** Runs a command with or without its leading slash; 1 on success, 0 when it fails (the source is told why). */
	public int m_230957_(CommandSourceStack source, String command) {
		// Only give, time set and place structure exist here; spaces inside a braced tag don't
		// split it.
		String[] args = command.strip().replaceFirst("^/", "").split("\\s+(?![^{]*})");
		try {
			if (args[0].equals("give") && (args.length == 3 || args.length == 4))
				return give(source, args);
			if (args[0].equals("time") && args.length == 3 && args[1].equals("set")) {
				source.getLevel().setDayTime(Long.parseLong(args[2]));
				source.sendMessage("Set the time to " + args[2]);
				return 1;
			}
			if (args[0].equals("place") && args.length == 6 && args[1].equals("structure")) {
				BlockPos pos = new BlockPos(coordinate(args[3], source.getPosition().f_82479_), coordinate(args[4], source.getPosition().f_82480_), coordinate(args[5], source.getPosition().f_82481_));
				ResourceLocation id = new ResourceLocation(args[2]);
				source.getLevel().placeStructure(source.getLevel().m_9598_().m_175515_(Registries.f_256944_).m_246971_(ResourceKey.m_135785_(Registries.f_256944_, id)), pos);
				source.sendMessage("Generated structure " + id + " at " + pos);
				return 1;
			}
			source.sendMessage("Unknown or incomplete command: " + command);
		} catch (RuntimeException e) {
			source.sendMessage("Failed: " + command + ": " + e.getMessage());
		}
		return 0;
	}

	private static int coordinate(String arg, double here) {
		return arg.startsWith("~") ? (int) Math.floor(here) + (arg.length() > 1 ? Integer.parseInt(arg.substring(1)) : 0) : Integer.parseInt(arg);
	}

	private static int give(CommandSourceStack source, String[] args) {
		List<ServerPlayer> targets = source.getServer().getPlayers().stream()
				.filter(p -> args[1].equals("@s") ? p == source.getEntity() : args[1].startsWith("@") || args[1].equals(p.m_7755_().getString())).toList();
		if (targets.isEmpty())
			throw new IllegalArgumentException("No player was found");
		int brace = args[2].indexOf('{');
		ResourceLocation id = new ResourceLocation(brace < 0 ? args[2] : args[2].substring(0, brace));
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null)
			throw new IllegalArgumentException("Unknown item '" + id + "'");
		int count = args.length == 4 ? Integer.parseInt(args[3]) : 1;
		for (Entity target : targets) {
			ItemStack stack = new ItemStack(item, count);
			if (brace >= 0)
				stack.m_41751_(TagParser.m_129359_(args[2].substring(brace)));
			ItemHandlerHelper.giveItemToPlayer((ServerPlayer) target, stack);
		}
		source.sendMessage("Gave " + count + " [" + id + "] to " + targets.size() + " player(s)");
		// Returns 1 whatever the target count; Minecraft's give returns the number of players.
		return 1;
	}
}
