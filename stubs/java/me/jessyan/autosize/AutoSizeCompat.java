// Replaces: AndroidAutoSize (me.jessyan.autosize, JessYanCoding/AndroidAutoSize).
package me.jessyan.autosize;

import android.content.res.Resources;

/** Re-applies the adapted density to a Resources object (e.g. after the system reset it). */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * @param sizeInDp      the design size in dp of the side it is based on
     * @param isBaseOnWidth whether the design size is the width (else the height)
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.convert(resources, sizeInDp, isBaseOnWidth);
    }
}
