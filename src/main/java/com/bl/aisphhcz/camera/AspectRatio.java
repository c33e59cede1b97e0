/*
 * Reduces a width and height to lowest terms, so sizes of the same shape compare equal, hash alike
 * and sort by their x/y value. Instances come only from of, which divides both numbers by their
 * greatest common divisor, and matches reduces a Size the same way before comparing.
 */
package com.bl.aisphhcz.camera;

/**
 * An immutable width:height ratio, kept in lowest terms, so 1920x1080 and 1280x720 are the same
 * ratio (16:9). Used as the key of {@link SizeMap}.
 */
public class AspectRatio implements Comparable<AspectRatio> {

    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    /** The ratio x:y reduced by their greatest common divisor. */
    public static AspectRatio of(int x, int y) {
        // 1920 and 1080 have gcd 120, giving 16:9. When both are 0 the gcd is 0, so the division
        // is skipped and 0:0 is kept. Signs survive because gcd works on absolute values, so -4
        // and 2 give -2:1.
        int gcd = gcd(x, y);
        if (gcd != 0) {
            x /= gcd;
            y /= gcd;
        }
        return new AspectRatio(x, y);
    }

    private static int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    /** Whether the size has exactly this ratio. */
    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        if (gcd == 0) {
            return mX == 0 && mY == 0;
        }
        return mX == size.getWidth() / gcd && mY == size.getHeight() / gcd;
    }

    /** x / y as a float. */
    public float toFloat() {
        return (float) mX / mY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AspectRatio)) {
            return false;
        }
        AspectRatio ratio = (AspectRatio) o;
        return mX == ratio.mX && mY == ratio.mY;
    }

    @Override
    public int hashCode() {
        // Swaps the two halves of mX and XORs in mY, so 16:9 hashes to 1048585 while 9:16 hashes
        // to 589840.
        return mY ^ ((mX << (Integer.SIZE / 2)) | (mX >>> (Integer.SIZE / 2)));
    }

    @Override
    public int compareTo(AspectRatio another) {
        return Float.compare(toFloat(), another.toFloat());
    }

    @Override
    public String toString() {
        return mX + ":" + mY;
    }
}
