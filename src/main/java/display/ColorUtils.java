/*
 * Static helper that mixes two packed ARGB colors.
 */
package display;

public class ColorUtils {
    // Interpolates each ARGB channel linearly between the two colors
    public static int blend(float ratio, int startColor, int endColor) {
        int startA = startColor >> 24 & 255;
        int startR = startColor >> 16 & 255;
        int startG = startColor >> 8 & 255;
        int startB = startColor & 255;
        int endA = endColor >> 24 & 255;
        int endR = endColor >> 16 & 255;
        int endG = endColor >> 8 & 255;
        int endB = endColor & 255;
        // Each channel moves toward its end value by the ratio, truncated toward zero. For
        // example, at ratio 0.5 an alpha going from 0 to 255 becomes 0 + (int) 127.5 = 127.
        startA += (int)((float)(endA - startA) * ratio);
        startR += (int)((float)(endR - startR) * ratio);
        startG += (int)((float)(endG - startG) * ratio);
        startB += (int)((float)(endB - startB) * ratio);
        return startA << 24 | startR << 16 | startG << 8 | startB;
    }
}
