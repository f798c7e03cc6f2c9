package com.gmail.orangeandy2007.martensite.martensitenew;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.orangeandy2007.martensite.martensitenew.client.gui.ChunkManageScreen;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChunkManageTest {
	static final int OPEN_MANAGE = 334, ESCAPE = 256;
	Minecraft minecraft;
	ServerPlayer serverPlayer;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Martensitenew.class);
	}

	@BeforeEach
	void join() {
		MinecraftServer server = new MinecraftServer("world");
		minecraft = new Minecraft(server);
		serverPlayer = server.login();
		moveTo(40, 64, -20);
	}

	void moveTo(double x, double y, double z) {
		minecraft.player.setPos(x, y, z);
		serverPlayer.setPos(x, y, z);
	}

	void press(int key) {
		minecraft.keyPress(key);
		minecraft.tick();
	}

	List<String> drawn() {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	@Test
	void theKeyOpensTheScreenAndASecondPressOrEscapeClosesIt() {
		press(OPEN_MANAGE);
		assertInstanceOf(ChunkManageMenu.class, serverPlayer.containerMenu);
		assertInstanceOf(ChunkManageMenu.class, minecraft.player.containerMenu);
		assertInstanceOf(ChunkManageScreen.class, minecraft.screen);
		List<String> drawn = drawn();
		assertTrue(drawn.contains("73,27 texture martensite:textures/screens/chunk_manage.png 280x186"), drawn::toString);
		assertTrue(drawn.contains("122,13 [2, -2]"), drawn::toString);
		assertTrue(drawn.contains("8,39 All the chunks:"), drawn::toString);

		press(OPEN_MANAGE);
		assertNull(minecraft.screen);
		assertNull(serverPlayer.containerMenu);

		press(OPEN_MANAGE);
		press(ESCAPE);
		assertNull(minecraft.screen);
		assertNull(minecraft.player.containerMenu);
		assertNull(serverPlayer.containerMenu);
	}
}
