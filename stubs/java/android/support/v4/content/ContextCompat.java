// Stand-in for the Android support library class android.support.v4.content.ContextCompat that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
