/*
 * Static access to resources by id: color state lists come through ContextCompat, and drawables
 * come through AppCompat's internal resource manager. That manager is restricted API, which is why
 * the lint check is suppressed on the class.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.ColorRes;

/**
 * Provides typed access to resources
 */
@SuppressLint("RestrictedAPI")
public final class ResourceHelper {

    private ResourceHelper() {}

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        // ContextCompat chooses the right resource lookup for the platform version.
        return ContextCompat.getColorStateList(context, resId);
    }

    /**
     * Returns Drawable or {@code null}
     */
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        // Goes through AppCompat's shared resource manager instead of the context, so AppCompat's
        // drawable handling is applied to the result.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

}
