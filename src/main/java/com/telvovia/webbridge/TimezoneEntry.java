package com.telvovia.webbridge;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * One entry of the time zone list a profile can pick from: the zone id (as stored in the profile's
 * timezone column, e.g. "Europe/Kiev") and its raw offset from UTC in milliseconds.
 */
public final class TimezoneEntry {
    public final String id;
    /**
     * This is the raw offset, with daylight saving left out, so "Europe/Kiev" gives 7200000 all
     * year.
     */
    public final int offset;

    public TimezoneEntry(String id, int offset) {
        this.id = id;
        this.offset = offset;
    }

    /**
     * Every zone the platform knows, in the order TimeZone lists them.
     */
    public static List<TimezoneEntry> getAll() {
        final List<TimezoneEntry> entries = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            // Each id comes from getAvailableIDs, so getTimeZone always finds it here.
            entries.add(new TimezoneEntry(id, TimeZone.getTimeZone(id).getRawOffset()));
        }
        return entries;
    }

    /**
     * The entry with this id, or null when the id is null or unknown.
     */
    public static TimezoneEntry find(String id) {
        if (id == null) {
            return null;
        }
        // The id is checked against the known ids because TimeZone.getTimeZone returns GMT for an
        // unknown id instead of null.
        for (String known : TimeZone.getAvailableIDs()) {
            if (known.equals(id)) {
                // A new entry is made on each call, so entries should be compared by id, not by
                // reference.
                return new TimezoneEntry(id, TimeZone.getTimeZone(id).getRawOffset());
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return String.format("%s {id: %s, offset: %d}", getClass().getSimpleName(), id, offset);
    }
}
