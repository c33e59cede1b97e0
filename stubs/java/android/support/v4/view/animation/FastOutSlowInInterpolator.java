// Stand-in for the Android support library class android.support.v4.view.animation.FastOutSlowInInterpolator that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
