/*
 * Checked int and long arithmetic that throws ArithmeticException instead of wrapping, plus
 * long-to-int narrowing and clamps for four numeric types. Every method is static and stateless,
 * and the private constructor blocks instances.
 */
package math;

/**
 * 오버플로·언더플로 시 {@link ArithmeticException} 을 던지는 안전 산술 유틸리티.
 *
 * <p>int/long 의 add/sub/mul/neg/inc/dec + {@link #clampInt}/{@link #clampLong}
 * + {@link #longToInt}. 모든 메서드는 sync 불필요.
 */
public class SafeMath {

    private SafeMath() {}

    /** 오버플로·언더플로 시 ArithmeticException. */
    public static int addInt(int a, int b) {
        int r = a + b;
        // Overflow happened only when the result's sign differs from the signs of both operands.
        // For example, MAX_VALUE + 1 gives MIN_VALUE, both XORs are negative, and so the AND is
        // negative.
        if (((a ^ r) & (b ^ r)) < 0)
            throw new ArithmeticException("integer overflow");
        return r;
    }

    /** 오버플로·언더플로 시 ArithmeticException. */
    public static int subtractInt(int a, int b) {
        int r = a - b;
        // Subtraction overflows only when the operands differ in sign and the result's sign
        // differs from a. For example, MIN_VALUE - 1 wraps to MAX_VALUE and is rejected.
        if (((a ^ r) & (b ^ a)) < 0)
            throw new ArithmeticException("integer overflow");
        return r;
    }

    /** 오버플로 시 ArithmeticException. */
    public static int multiplyInt(int a, int b) {
        // A long holds any int product exactly, so a mismatch after narrowing means overflow. For
        // example, 65536 * 65536 is 2^32, which narrows to 0.
        long r = (long) a * b;
        int r32 = (int) r;
        if (r32 != r) throw new ArithmeticException("integer overflow");
        return r32;
    }

    /** 오버플로 시 ArithmeticException. */
    public static int incrementInt(int v) {
        if (v == Integer.MAX_VALUE) throw new ArithmeticException("integer overflow");
        return v + 1;
    }

    public static int decrementInt(int v) {
        if (v == Integer.MIN_VALUE) throw new ArithmeticException("integer overflow");
        return v - 1;
    }

    public static int negateInt(int v) {
        if (v == Integer.MIN_VALUE) throw new ArithmeticException("integer overflow");
        return -v;
    }

    public static long addLong(long a, long b) {
        long r = a + b;
        if (((a ^ r) & (b ^ r)) < 0)
            throw new ArithmeticException("long overflow");
        return r;
    }

    public static long subtractLong(long a, long b) {
        long r = a - b;
        if (((a ^ r) & (b ^ a)) < 0)
            throw new ArithmeticException("long overflow");
        return r;
    }

    public static long multiplyLong(long a, long b) {
        long r = a * b;
        long ax = Math.abs(a), bx = Math.abs(b);
        // The division check runs only when an absolute value reaches 2^31, because smaller
        // operands cannot overflow a long. Math.abs(MIN_VALUE) stays negative, so the unsigned
        // shift still sends it here.
        if (((ax | bx) >>> 31) != 0) {
            // MIN_VALUE * -1 wraps to MIN_VALUE, and MIN_VALUE / -1 gives MIN_VALUE again, so the
            // quotient test alone would pass it.
            if (((b != 0) && (r / b != a))
                || (a == Long.MIN_VALUE && b == -1))
                throw new ArithmeticException("long overflow");
        }
        return r;
    }

    public static long incrementLong(long v) {
        if (v == Long.MAX_VALUE) throw new ArithmeticException("long overflow");
        return v + 1;
    }

    public static long decrementLong(long v) {
        if (v == Long.MIN_VALUE) throw new ArithmeticException("long overflow");
        return v - 1;
    }

    public static long negateLong(long v) {
        if (v == Long.MIN_VALUE) throw new ArithmeticException("long overflow");
        return -v;
    }

    public static int longToInt(long v) {
        int r = (int) v;
        // Widening r back to long exposes any high bits lost by the cast.
        if (r != v) throw new ArithmeticException("integer overflow");
        return r;
    }

    // ── int/long clamp ──────────────────────────────────

    public static int clampInt(int v, int min, int max) {
        return v < min ? min : (v > max ? max : v);
    }

    public static long clampLong(long v, long min, long max) {
        return v < min ? min : (v > max ? max : v);
    }

    /**
     * A NaN v fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }

    public static double clampDouble(double v, double min, double max) {
        return v < min ? min : (v > max ? max : v);
    }
}
