// Stand-in for Minecraft 1.20.1 / Forge 47: opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		// Forge sends the menu to the client in a packet; here the client menu and screen are
		// built at once from the same extra-data buffer.
		LocalPlayer client = player.client;
		if (client == null)
			return;
		AbstractContainerMenu clientMenu = menu.getType().create(id, client.m_150109_(), extraData);
		client.f_36096_ = clientMenu;
		menu.remote = clientMenu;
		MenuScreens.ScreenConstructor<AbstractContainerMenu, ?> screen = MenuScreens.getConstructor(menu.getType());
		if (screen != null)
			Minecraft.m_91087_().m_91152_(screen.create(clientMenu, client.m_150109_(), containerSupplier.m_5446_()));
	}
}
