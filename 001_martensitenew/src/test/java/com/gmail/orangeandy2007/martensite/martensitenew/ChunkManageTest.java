package com.gmail.orangeandy2007.martensite.martensitenew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.orangeandy2007.martensite.martensitenew.client.gui.ChunkManageScreen;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables.MapVariables;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables.WorldVariables;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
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
		Files.createDirectories(Path.of("config"));
		// "|" is a regular expression's alternation; the names must be split on it as written
		Files.writeString(Path.of("config", "martensitenew-common.toml"), "SPLITER = \"|\"");
		ModLoader.load(Martensitenew.class);
	}

	@BeforeEach
	void openWithTwoChunks() {
		MinecraftServer server = new MinecraftServer("world");
		minecraft = new Minecraft(server);
		serverPlayer = server.login();
		press(OPEN_MANAGE);
		add("alpha");
		moveTo(40, 64, -20);
		add("beta");
	}

	void moveTo(double x, double y, double z) {
		minecraft.player.setPos(x, y, z);
		serverPlayer.setPos(x, y, z);
	}

	void press(int key) {
		minecraft.keyPress(key);
		minecraft.tick();
	}

	void add(String name) {
		Example.type(minecraft, "text:chunkname", name);
		Example.click(minecraft, "button:button_add_protect_chunk");
	}

	void assertDrawn(String... lines) {
		List<String> drawn = Example.drawn(minecraft);
		for (String line : lines)
			assertTrue(drawn.contains(line), () -> line + " not in " + drawn);
	}

	// the chunk list and the name list, alike on the server and the client
	void assertLists(String chunks, String names) {
		for (Level level : List.of(serverPlayer.level(), minecraft.level)) {
			assertEquals(chunks, MapVariables.get(level).ChunkList.stream().map(Arrays::toString).toList().toString());
			assertEquals(names, WorldVariables.get(level).NameList);
		}
	}

	@Test
	void theKeyOpensTheScreenAndASecondPressOrEscapeClosesIt() {
		assertInstanceOf(ChunkManageMenu.class, serverPlayer.containerMenu);
		assertInstanceOf(ChunkManageScreen.class, minecraft.screen);
		assertDrawn("73,27 texture martensite:textures/screens/chunk_manage.png 280x186", "122,13 [2, -2]", "8,39 All the chunks:");
		press(OPEN_MANAGE);
		assertNull(minecraft.screen);
		assertNull(serverPlayer.containerMenu);
		press(OPEN_MANAGE);
		press(ESCAPE);
		assertNull(minecraft.screen);
		assertNull(serverPlayer.containerMenu);
	}

	@Test
	void addStoresANewChunkWithItsNameAndCountsIt() {
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
		assertDrawn("128,64 2");
		add("gamma");
		moveTo(100, 64, 100);
		add("");
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
	}

	@Test
	void aRowIsSelectedByNumberOrByTheNameSearchedFor() {
		assertDrawn("100,42 Search by page");
		Example.type(minecraft, "text:page", "2");
		assertDrawn("16,91 [2, -2]", "100,91 beta");
		Example.click(minecraft, "button:button_empty");
		assertDrawn("100,42 Search by name");
		Example.type(minecraft, "text:page", "lph");
		assertDrawn("16,91 [0, 0]", "100,91 alpha");
	}

	@Test
	void clearSingleRemovesTheSelectedRowAndNothingForAPagePastTheEnd() {
		Example.type(minecraft, "text:page", "5");
		Example.click(minecraft, "button:button_clear_single");
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
		Example.type(minecraft, "text:page", "1");
		Example.click(minecraft, "button:button_clear_single");
		assertLists("[[2, -2]]", "beta");
		assertDrawn("128,64 1");
	}

	@Test
	void clearAllEmptiesBothListsOnlyWithSafeLockTicked() {
		Example.click(minecraft, "button:button_clear_all");
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
		Example.click(minecraft, "checkbox:SafeLock");
		Example.click(minecraft, "button:button_clear_all");
		assertLists("[]", "");
		assertDrawn("128,64 0");
	}
}
