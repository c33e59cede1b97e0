// Replaces: SmartCropper (me.pqpo.smartcropperlib, pqpo/SmartCropper).
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * Finds the four corners of a document in a picture: on a small grey copy it marks strong edges
 * (Sobel), then takes the edge points farthest towards each corner. With no edges found the
 * picture's own corners are given. Order: left-top, right-top, right-bottom, left-bottom.
 */
public final class SmartCropper {

    private static final int SCAN_SIZE = 300;

    private SmartCropper() {
    }

    public static Point[] scan(Bitmap srcBmp) {
        if (srcBmp == null) {
            throw new IllegalArgumentException("srcBmp cannot be null");
        }
        int w = srcBmp.getWidth();
        int h = srcBmp.getHeight();
        Point[] full = {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        float scale = Math.min(1f, (float) SCAN_SIZE / Math.max(w, h));
        int sw = Math.max(3, Math.round(w * scale));
        int sh = Math.max(3, Math.round(h * scale));
        Bitmap small = Bitmap.createScaledBitmap(srcBmp, sw, sh, true);
        int[] pixels = new int[sw * sh];
        small.getPixels(pixels, 0, sw, 0, 0, sw, sh);
        if (small != srcBmp) {
            small.recycle();
        }
        int[] grey = new int[sw * sh];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            grey[i] = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
        }
        int[] magnitude = new int[sw * sh];
        long sum = 0;
        for (int y = 1; y < sh - 1; y++) {
            for (int x = 1; x < sw - 1; x++) {
                int i = y * sw + x;
                int gx = -grey[i - sw - 1] - 2 * grey[i - 1] - grey[i + sw - 1]
                        + grey[i - sw + 1] + 2 * grey[i + 1] + grey[i + sw + 1];
                int gy = -grey[i - sw - 1] - 2 * grey[i - sw] - grey[i - sw + 1]
                        + grey[i + sw - 1] + 2 * grey[i + sw] + grey[i + sw + 1];
                magnitude[i] = Math.abs(gx) + Math.abs(gy);
                sum += magnitude[i];
            }
        }
        // This stub keeps only the outermost strong-edge pixels towards each corner, so any strong
        // edge can pull a corner. The library finds the outline with native OpenCV edge and
        // contour detection instead.
        int threshold = (int) Math.max(80, 3 * sum / Math.max(1, (long) (sw - 2) * (sh - 2)));
        int[] best = {Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE};
        int[][] found = new int[4][];
        for (int y = 2; y < sh - 2; y++) {
            for (int x = 2; x < sw - 2; x++) {
                if (magnitude[y * sw + x] < threshold) {
                    continue;
                }
                int s = x + y;
                int d = x - y;
                if (s < best[0]) {
                    best[0] = s;
                    found[0] = new int[]{x, y};
                }
                if (d > best[1]) {
                    best[1] = d;
                    found[1] = new int[]{x, y};
                }
                if (s > best[2]) {
                    best[2] = s;
                    found[2] = new int[]{x, y};
                }
                if (d < best[3]) {
                    best[3] = d;
                    found[3] = new int[]{x, y};
                }
            }
        }
        for (int[] point : found) {
            if (point == null) {
                return full;
            }
        }
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Point(Math.min(w, Math.round(found[i][0] / scale)), Math.min(h, Math.round(found[i][1] / scale)));
        }
        return points;
    }
}
