// Stand-in for the Android support library class android.support.v4.app.Fragment that uCrop 2.2.0 was built against
// (its UCrop.start(Context, Fragment[, int]) overloads name it); the app starts UCrop from activities only
package android.support.v4.app;

public class Fragment {
}
