package com.bl.baseutils.glide;

import android.content.Context;

/** Same as {@link ImageLoader}. */
public class GlideUtils extends ImageLoader {

    /**
     * Adds nothing to ImageLoader; only this constructor is declared.
     */
    protected GlideUtils(Context context) {
        super(context);
    }
}
