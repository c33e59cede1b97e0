// Stand-in for the Android support library class android.support.design.widget.CoordinatorLayout that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.design.widget;

/**
 * Empty here; the library's CoordinatorLayout is a ViewGroup.
 */
public abstract class CoordinatorLayout {
}
