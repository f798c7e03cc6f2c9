package com.gmail.orangeandy2007.realTimeIndustry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.orangeandy2007.realTimeIndustry.fileHandler.JsonDataObject;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.LongStream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RealTimeIndustryTest {
    static final double RATIO = 4;

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "RTI_config.toml"), "ratio = " + RATIO + "\n");
        ModLoader.load(RealTimeIndustry.class);
    }

    static String newWorld() {
        return "world" + System.nanoTime();
    }

    static Path file(String world) {
        return Path.of("saves", world, "realTimeIndustry.json");
    }

    static JsonDataObject read(String world) throws Exception {
        return new Gson().fromJson(Files.readString(file(world)), JsonDataObject.class);
    }

    static void write(String world, List<Long> entries, List<Long> leaves) throws Exception {
        Files.createDirectories(file(world).getParent());
        Files.writeString(file(world), new Gson().toJson(Map.of("entryTimestamps", entries, "leaveTimestamps", leaves)));
    }

    /** Logs in, ticks until no sprint is left and logs out; returns the ticks sprinted. */
    static long play(String world) {
        MinecraftServer server = new MinecraftServer(world);
        ServerPlayer player = server.login();
        int ticks = 0;
        do {
            server.tickServer();
            ticks++;
        } while (server.tickRateManager().isSprinting());
        server.logout(player);
        return server.overworld().gameTime - ticks;
    }

    @Test
    void firstLoginCreatesTheFileSprintsNothingAndLogoutWritesEntryAndLeave() throws Exception {
        String world = newWorld();
        long before = System.currentTimeMillis();
        assertEquals(0, play(world));
        JsonDataObject data = read(world);
        assertEquals(1, data.getEntryTimestamps().size());
        assertEquals(1, data.getLeaveTimestamps().size());
        assertTrue(data.getEntryTimestamps().get(0) >= before);
        assertTrue(data.getLeaveTimestamps().get(0) >= data.getEntryTimestamps().get(0));
        assertTrue(data.getSprintingTimestamps().isEmpty());
    }

    @Test
    void loginSprintsTheTimeSinceLeavingDividedByTheRatio() throws Exception {
        String world = newWorld();
        long now = System.currentTimeMillis();
        // entered an hour ago, left 100 seconds ago: only the 100 seconds away count
        write(world, List.of(now - 3_600_000), List.of(now - 100_000));
        long expected = (long) (100 / RATIO) * 20;
        assertEquals(expected, play(world));
        assertEquals(List.of(expected), read(world).getSprintingTimestamps());
    }

    @Test
    void aSprintPastIntegerMaxGoesOutInParts() throws Exception {
        String world = newWorld();
        long seconds = (long) (Integer.MAX_VALUE / 20 * RATIO) + 4000;
        long now = System.currentTimeMillis();
        write(world, List.of(now - seconds * 1000), List.of(now - seconds * 1000));
        assertEquals((long) (seconds / RATIO) * 20, play(world));
    }

    @Test
    void theFileKeepsTheNewestTenValuesPerList() throws Exception {
        String world = newWorld();
        List<Long> old = LongStream.range(1, 13).boxed().toList();
        write(world, old, old);
        play(world);
        JsonDataObject data = read(world);
        assertEquals(10, data.getEntryTimestamps().size());
        assertEquals(10, data.getLeaveTimestamps().size());
        assertEquals(4L, data.getEntryTimestamps().get(0));
        assertTrue(data.getLeaveTimestamps().get(9) > 12);
    }

    @Test
    void aSecondWorldInTheSameJvmKeepsItsOwnFile() throws Exception {
        String first = newWorld();
        String second = newWorld();
        play(first);
        assertEquals(0, play(second));
        assertEquals(1, read(first).getEntryTimestamps().size());
        assertEquals(1, read(second).getEntryTimestamps().size());
    }
}
