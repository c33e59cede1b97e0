// Stand-in for the Android support library class android.support.v4.view.ViewCompat that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
