// Stand-in for the Android support library class android.support.v4.app.FragmentManager that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {

    public abstract List<?> getFragments();
}
