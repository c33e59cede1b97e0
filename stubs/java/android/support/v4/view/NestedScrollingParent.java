// Stand-in for the Android support library class android.support.v4.view.NestedScrollingParent that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
