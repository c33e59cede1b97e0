// Stand-in for the Android support library class android.support.v4.widget.NestedScrollView that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.widget;

/**
 * Abstract here; the library's is a FrameLayout.
 */
public abstract class NestedScrollView {

    public abstract void fling(int velocityY);
}
