/*
 * Converts dp to pixels by screen density, rounded to nearest: 10dp at density 2.75 gives 27.5 +
 * 0.5, which truncates to 28.
 */
package com.bl.baseutils.utils;

import android.content.Context;

/** dp to px. */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
