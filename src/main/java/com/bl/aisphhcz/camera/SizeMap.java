/*
 * Groups sizes under aspect ratio keys, each key holding a TreeSet ordered by Size's area
 * comparison. add files a size under the first key whose matches accepts it, or creates a new key
 * from the size's own dimensions. sizes returns the set for a ratio and falls back to the nearest
 * key.
 */
package com.bl.aisphhcz.camera;

import androidx.collection.ArrayMap;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class SizeMap {

    private final ArrayMap<AspectRatio, SortedSet<Size>> mRatios = new ArrayMap<>();

    public boolean add(Size size) {
        // Only the first matching key is checked. Because the TreeSet uses compareTo, a size with
        // the same area as one already stored counts as a duplicate and returns false.
        for (AspectRatio ratio : mRatios.keySet()) {
            if (ratio.matches(size)) {
                final SortedSet<Size> sizes = mRatios.get(ratio);
                if (sizes.contains(size)) {
                    return false; // Duplicate
                } else {
                    sizes.add(size);
                    return true;
                }
            }
        }
        // None of the existing ratio matches the provided size; add a new key
        SortedSet<Size> sizes = new TreeSet<>();
        sizes.add(size);
        mRatios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    void clear() {
        mRatios.clear();
    }

    boolean isEmpty() {
        return mRatios.isEmpty();
    }

    Set<AspectRatio> ratios() {
        return mRatios.keySet();
    }

    public void remove(AspectRatio ratio) {
        mRatios.remove(ratio);
    }

    SortedSet<Size> sizes(AspectRatio ratio) {
        if (null != mRatios.get(ratio)) {
            return mRatios.get(ratio);
        }
        // 取比率最接近、差值最小的
        float tmp = 1.0f;
        AspectRatio ratio1 = ratio;
        for (AspectRatio thisRatio : ratios()) {
            if (Math.abs(ratio.toFloat() - thisRatio.toFloat()) < tmp) {
                tmp = Math.abs(ratio.toFloat() - thisRatio.toFloat());
                ratio1 = thisRatio;
            }
        }
        return mRatios.get(ratio1);
    }
}
