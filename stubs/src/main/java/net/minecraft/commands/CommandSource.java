// Stand-in for Minecraft 1.20.1 / Forge 47: what a command's output goes to.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
