package com.bl.baseutils.glide;

import android.content.Context;

/** Same as {@link ImageLoader}. */
public class GlideLoader extends ImageLoader {

    /**
     * Adds nothing to ImageLoader; only this constructor is declared.
     */
    protected GlideLoader(Context context) {
        super(context);
    }
}
