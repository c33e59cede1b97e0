/*
 * Immutable holder of the free time left, in two forms. The one-argument constructor derives the
 * milliseconds from the text. The two-argument one takes both as given, with no check that they
 * agree.
 */
package events;

/**
 * EventBus event with the free time left for the floating window, both as the "mm:ss" text shown
 * to the user and in milliseconds.
 */
public class RemainingTimeEvent {

    private final String time;
    private final long remainingMillis;

    /**
     * The milliseconds are read back from the "mm:ss" text, so they are whole seconds; text in any
     * other form gives 0.
     */
    public RemainingTimeEvent(String time) {
        this(time, parseMillis(time));
    }

    public RemainingTimeEvent(String time, long remainingMillis) {
        this.time = time;
        this.remainingMillis = remainingMillis;
    }

    public String getTime() {
        return time;
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }

    /**
     * "04:30" gives (4 × 60 + 30) × 1000 = 270000, and "1:02:03" has three parts and gives 0.
     * Seconds over 59 are accepted, so "1:75" gives 135000.
     */
    private static long parseMillis(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 2) {
            return 0;
        }
        try {
            long minutes = Long.parseLong(parts[0]);
            long seconds = Long.parseLong(parts[1]);
            return (minutes * 60 + seconds) * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "RemainingTimeEvent{time='" + time + "', remainingMillis=" + remainingMillis + '}';
    }
}
