/*
 * Checks how the mod records entry, leave and sprint timestamps per world in
 * saves/<world>/realTimeIndustry.json. At login the mod sprints the world by the real time since
 * the last leave divided by the config ratio 4. A world name from nanoTime gives each test its own
 * file.
 */
package com.gmail.orangeandy2007.realTimeIndustry;

import static org.junit.jupiter.api.Assertions.*;

import com.gmail.orangeandy2007.realTimeIndustry.fileHandler.JsonDataObject;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.LongStream;

import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RealTimeIndustryTest {
    static final double RATIO = 4;
    final String world = "world" + System.nanoTime();
    final Path file = Path.of("saves", world, "realTimeIndustry.json");

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "RTI_config.toml"), "ratio = " + RATIO);
        ModLoader.load(RealTimeIndustry.class);
    }

    JsonDataObject read() throws Exception {
        return new Gson().fromJson(Files.readString(file), JsonDataObject.class);
    }

    void write(List<Long> entries, List<Long> leaves) throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"entryTimestamps\": " + entries + ", \"leaveTimestamps\": " + leaves + "}");
    }

    @Test
    void firstLoginCreatesTheFileSprintsNothingAndLogoutWritesEntryAndLeave() throws Exception {
        long before = System.currentTimeMillis();
        assertEquals(0, Example.play(world));
        JsonDataObject data = read();
        assertTrue(data.getEntryTimestamps().get(0) >= before);
        assertTrue(data.getLeaveTimestamps().get(0) >= data.getEntryTimestamps().get(0));
        assertTrue(data.getSprintingTimestamps().isEmpty());
        // a game stopped before that logout leaves the file empty
        Files.writeString(file, "");
        // An empty file is read as no previous leave, so again nothing is sprinted.
        assertEquals(0, Example.play(world));
    }

    @Test
    void loginSprintsTheTimeSinceLeavingDividedByTheRatioAndAGuestJoiningLaterNothingMore() throws Exception {
        long now = System.currentTimeMillis();
        // entered an hour ago, left 100 seconds ago: only the 100 seconds away count
        write(List.of(now - 3_600_000), List.of(now - 100_000));
        MinecraftServer server = new MinecraftServer(world);
        server.login();
        server.tickServer();
        server.tickServer();
        // 100 s away / 4 = 25 s, × 20 ticks = 500, and the two ticks run here make 502.
        assertEquals(2 + 500, server.overworld().gameTime);
        // A second player logging in and out adds no sprint; only the one 500 is recorded.
        server.logout(server.login());
        assertEquals(List.of(500L), read().getSprintingTimestamps());
    }

    @Test
    void aSprintPastIntegerMaxGoesOutInParts() throws Exception {
        // Integer.MAX_VALUE / 20 is 107374182 in integer division, × 4 = 429496728, + 4000 =
        // 429500728 s; / 4 gives 107375182 s, or 2147503640 ticks, more than an int holds.
        long seconds = (long) (Integer.MAX_VALUE / 20 * RATIO) + 4000;
        long left = System.currentTimeMillis() - seconds * 1000;
        write(List.of(left), List.of(left));
        assertEquals((long) (seconds / RATIO) * 20, Example.play(world));
    }

    @Test
    void theFileKeepsTheNewestTenValuesPerList() throws Exception {
        // Twelve old values plus the new one keep only the newest ten: old 4 to 12, then the new
        // timestamp last.
        List<Long> old = LongStream.rangeClosed(1, 12).boxed().toList();
        write(old, old);
        Example.play(world);
        JsonDataObject data = read();
        assertEquals(old.subList(3, 12), data.getEntryTimestamps().subList(0, 9));
        assertEquals(old.subList(3, 12), data.getLeaveTimestamps().subList(0, 9));
        assertEquals(10, data.getLeaveTimestamps().size());
    }

    @Test
    void aSecondWorldInTheSameJvmKeepsItsOwnFile() throws Exception {
        String other = world + "b";
        Example.play(other);
        // Playing another world first must not leak its timestamps into this one, so this world's
        // file gets just one entry.
        assertEquals(0, Example.play(world));
        assertEquals(1, read().getEntryTimestamps().size());
    }
}
