/*
 * Holds three lists of longs that Gson reads and writes as the world's JSON file. PersistManager
 * replaces the shared static instance on each read, appends to the lists as events happen, and
 * calls pruning before each save.
 */
package com.gmail.orangeandy2007.realTimeIndustry.fileHandler;

import java.util.ArrayList;
import java.util.List;

public class JsonDataObject {
    /**
     * Remains null until PersistManager.readFile assigns it, so the record methods need a read
     * first.
     */
    public static JsonDataObject instance;
    private final List<Long> entryTimestamps = new ArrayList<>();
    private final List<Long> leaveTimestamps = new ArrayList<>();
    /**
     * Holds sprint lengths in ticks, as added by PersistManager.recordSprinting.
     */
    private final List<Long> sprintingTimestamps = new ArrayList<>();

    public List<Long> getEntryTimestamps() {
        return entryTimestamps;
    }

    public List<Long> getLeaveTimestamps() {
        return leaveTimestamps;
    }

    public List<Long> getSprintingTimestamps() {
        return sprintingTimestamps;
    }

    /**
     * Drops the oldest entries from the front; a list of 12 loses its first two.
     */
    public void pruning() {
        while(entryTimestamps.size() > 10) {
            entryTimestamps.removeFirst();
        }

        while(leaveTimestamps.size() > 10) {
            leaveTimestamps.removeFirst();
        }

        while(sprintingTimestamps.size() > 10) {
            sprintingTimestamps.removeFirst();
        }
    }
}
