/*
 * Checks the chunk manage screen end to end on an in-process server and client. Every test starts
 * with the screen open and two chunks added: alpha at the start position and beta at 40, 64, -20.
 * Lists are compared on both sides, so each check also covers the sync to the client. The config
 * written before loading sets the name separator.
 */
package com.gmail.orangeandy2007.martensite.martensitenew;

import static com.gmail.orangeandy2007.martensite.martensitenew.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gmail.orangeandy2007.martensite.martensitenew.client.gui.ChunkManageScreen;
import com.gmail.orangeandy2007.martensite.martensitenew.management.ClaudePlayerDetect;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables.MapVariables;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables.WorldVariables;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChunkManageTest {
	static final int OPEN_MANAGE = 334, ESCAPE = 256;

	@BeforeAll
	static void load() throws Exception {
		Files.createDirectories(Path.of("config"));
		// "|" is a regular expression's alternation; the names must be split on it as written
		Files.writeString(Path.of("config", "martensitenew-common.toml"), "SPLITER = \"|\"");
		ModLoader.load(Martensitenew.class);
	}

	@BeforeEach
	void openWithTwoChunks() {
		join();
		press(OPEN_MANAGE);
		add("alpha");
		// Block 40, -20 lies in chunk 2, -2: 40 / 16 = 2.5 and -20 / 16 = -1.25 both round down.
		moveTo(40, 64, -20);
		add("beta");
	}

	void press(int key) {
		minecraft.keyPress(key);
		// The client tick also ticks the server, so both sides have acted on the key when it
		// returns.
		minecraft.tick();
	}

	void add(String name) {
		type("text:chunkname", name);
		click("button:button_add_protect_chunk");
	}

	void assertDrawn(String... lines) {
		List<String> drawn = drawn();
		assertTrue(drawn.containsAll(List.of(lines)), drawn::toString);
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
		// Lines read "x,y text"; the texture line ends with the image's size as read from the
		// resources.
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
		// gamma at beta's chunk and an empty name at the new chunk 6, 6 both leave the lists
		// unchanged.
		add("gamma");
		moveTo(100, 64, 100);
		add("");
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
	}

	@Test
	void aRowIsSelectedByNumberOrByTheNameSearchedFor() {
		assertDrawn("100,42 Search by page");
		type("text:page", "2");
		assertDrawn("16,91 [2, -2]", "100,91 beta");
		// button_empty switches the page box to search by name, where "lph" matches alpha.
		click("button:button_empty");
		type("text:page", "lph");
		assertDrawn("100,42 Search by name", "16,91 [0, 0]", "100,91 alpha");
	}

	@Test
	void clearSingleRemovesTheSelectedRowAndNothingForAPagePastTheEnd() {
		// Page 5 is past the two rows, so nothing is cleared; page 1 then removes alpha's name and
		// chunk together.
		type("text:page", "5");
		click("button:button_clear_single");
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
		type("text:page", "1");
		click("button:button_clear_single");
		assertLists("[[2, -2]]", "beta");
		assertDrawn("128,64 1");
	}

	@Test
	void clearAllEmptiesBothListsOnlyWithSafeLockTicked() {
		click("button:button_clear_all");
		assertLists("[[0, 0], [2, -2]]", "alpha|beta");
		click("checkbox:SafeLock");
		click("button:button_clear_all");
		assertLists("[]", "");
	}

	@Test
	void claudePlayerDetectKeepsTheNearestPlayersSquaredDistanceForTwentyTicks() {
		Entity entity = new Entity(serverPlayer.level());
		moveTo(3, 0, 4);
		tickTo20th();
		assertEquals(25, ClaudePlayerDetect.execute(entity.level(), entity));
		// 3² + 4² = 25 at first; after the move to 6, 0, 8 the cache keeps 25 until the next
		// multiple of 20, then gives 6² + 8² = 100.
		moveTo(6, 0, 8);
		server.tickServer();
		assertEquals(25, ClaudePlayerDetect.execute(entity.level(), entity));
		tickTo20th();
		assertEquals(100, ClaudePlayerDetect.execute(entity.level(), entity));
		serverPlayer.spectator = true;
		tickTo20th();
		assertEquals(128, ClaudePlayerDetect.execute(entity.level(), entity));
		serverPlayer.spectator = false;
		server.tickServer();
		assertEquals(100, ClaudePlayerDetect.execute(entity.level(), entity));
	}

	void tickTo20th() {
		// At least one tick runs, so a game time already on a multiple of 20 still moves on to the
		// next one.
		do
			server.tickServer();
		while (server.overworld().gameTime % 20 != 0);
	}
}
