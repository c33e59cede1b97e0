/*
 * Converts byte counts to whole megabytes by integer division by 1,048,576.
 */
package units;

/**
 * Byte counts in larger units.
 */
public final class SizeUnits {

    private static final long BYTES_PER_MEGABYTE = 1024L * 1024L;

    private SizeUnits() {
    }

    /**
     * Whole megabytes, rounded down: 15 MB plus one byte gives 15.
     */
    public static long toMegabytes(long bytes) {
        // Example: 3,145,728 bytes gives 3. Java division truncates toward zero, so -1 byte gives
        // 0.
        return bytes / BYTES_PER_MEGABYTE;
    }
}
