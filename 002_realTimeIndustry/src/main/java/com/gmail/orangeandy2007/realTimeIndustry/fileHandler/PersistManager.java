package com.gmail.orangeandy2007.realTimeIndustry.fileHandler;

import com.gmail.orangeandy2007.realTimeIndustry.eventHandler.PlayerTracking;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PersistManager {
    private static final String fileName = "realTimeIndustry.json";

    public static void recordEntryTimestamp(long timestamp) {
        JsonDataObject.instance.getEntryTimestamps().add(timestamp);
    }

    public static void recordLeaveTimestamp(long timestamp) {
        JsonDataObject.instance.getLeaveTimestamps().add(timestamp);
    }

    public static void recordSprinting(long ticks) {
        JsonDataObject.instance.getSprintingTimestamps().add(ticks);
    }

    /**
     * An existing file replaces the in-memory data and supplies the last leave time; a missing or
     * empty one is made empty and flagged as a first run.
     */
    public static void readFile(String world) throws IOException {
        // read JSON file
        Path path = Paths.get("saves",world,fileName);
        Files.createDirectories(path.getParent());

        boolean notExist = !Files.exists(path) || Files.size(path) == 0;
        if(!notExist) {
            Gson gson = new Gson();

            try(JsonReader reader = gson.newJsonReader(Files.newBufferedReader(path, StandardCharsets.UTF_8))) {
                JsonDataObject.instance = gson.fromJson(reader, JsonDataObject.class);
            }

            // The last stored leave time becomes the reference for the next away-time calculation.
            PlayerTracking.setLastTimestamp(JsonDataObject.instance.getLeaveTimestamps().getLast());

        } else {
            Files.write(path, new byte[0]);
            JsonDataObject.instance = new JsonDataObject();
            PlayerTracking.firstRun();
        }
    }

    public static void saveFile(String world) throws IOException {
        Gson gson = new Gson();
        // Pruned before writing, so the file never holds more than 10 values per list.
        JsonDataObject.instance.pruning();
        Files.write(Path.of("./saves/"+world+"/"+fileName),gson.toJson(JsonDataObject.instance).getBytes());
    }
}
