/*
 * Static helpers that read the display metrics of the context.
 */
package display;

import android.content.Context;

public final class DisplayUtils {

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 rounds the result to the nearest pixel instead of truncating it. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }


    public static int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }


}
