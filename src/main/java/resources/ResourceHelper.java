package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.oOu3007u3007o_2;
import androidx.core.content.ContextCompat;

import u3007o08u30078888.OO88u3007Ooo;
import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;
import u3007o08u30078888.u3007u30070u3007Oo8_2;

/**
 * Provides typed access to resources
 */
@SuppressLint("RestrictedAPI")
public final class ResourceHelper {

    /**
     * No instances; all members are static.
     */
    private ResourceHelper() {}

    public static ColorStateList getColorStateList(@u30070O880OO_2 Context context, @u3007u30070u3007Oo8_2 int resId) {
        // ContextCompat chooses the theme-aware lookup on newer platform levels, so callers need
        // no version check.
        return ContextCompat.getColorStateList(context, resId);
    }

    /**
     * Returns Drawable or {@code null}
     */
    @oo8O_2
    public static Drawable getDrawable(@u30070O880OO_2 Context context, @OO88u3007Ooo int resId) {
        return oOu3007u3007o_2.o〇0o().oo(context, resId);
    }

}
