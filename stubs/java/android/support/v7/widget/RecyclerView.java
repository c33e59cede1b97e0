// Stand-in for the Android support library class android.support.v7.widget.RecyclerView that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v7.widget;

/**
 * Abstract here; the library's RecyclerView is a ViewGroup.
 */
public abstract class RecyclerView {

    public abstract boolean fling(int velocityX, int velocityY);
}
