package com.zalremex.jsonviewer.utils;

/**
 * Turns a past moment into "Just now", "N minutes ago", "N hours ago" or "N days ago", counted
 * from the current time and rounded down.
 */
public class TimeAgo {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A time less than a minute ago, or in the future, gives "Just now". 90 minutes ago gives
     * "1 hour ago".
     */
    public static String DateDifference(long timeMillis) {
        long diff = System.currentTimeMillis() - timeMillis;
        if (diff < MINUTE) {
            return "Just now";
        } else if (diff < HOUR) {
            return plural(diff / MINUTE, "minute");
        } else if (diff < DAY) {
            return plural(diff / HOUR, "hour");
        } else {
            return plural(diff / DAY, "day");
        }
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }
}
