/*
 * Immutable width and height pair whose equality uses both dimensions and whose natural order is
 * by area.
 */
package com.bl.aisphhcz.camera;

public class Size implements Comparable<Size> {

    private final int mWidth;

    private final int mHeight;

    @Override
    public int compareTo(Size another) {
        // Orders by area, so 1280x720 (921600) sorts before 1920x1080 (2073600). Different shapes
        // with equal area compare as 0.
        return mWidth * mHeight - another.mWidth * another.mHeight;
    }

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof Size) {
            Size size = (Size) o;
            return mWidth == size.mWidth && mHeight == size.mHeight;
        }
        return false;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits and XORs in height, so 4x3 hashes to 0x40003.
        return mHeight ^ ((mWidth << (Integer.SIZE / 2)) | (mWidth >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
