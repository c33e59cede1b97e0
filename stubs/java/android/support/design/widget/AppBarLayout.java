// Stand-in for the Android support library class android.support.design.widget.AppBarLayout that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.design.widget;

/**
 * Abstract here; the library's AppBarLayout is a LinearLayout.
 */
public abstract class AppBarLayout {

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
