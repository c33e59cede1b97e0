// Stand-in for the Android support library class android.support.v4.view.NestedScrollingParentHelper that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
