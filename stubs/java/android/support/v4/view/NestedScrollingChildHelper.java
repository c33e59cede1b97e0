// Stand-in for the Android support library class android.support.v4.view.NestedScrollingChildHelper that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
