/*
 * Hands straight to Glide.with, so callers get Glide's request manager for a context through
 * GlideApp.with(context).
 */
package com.bl.baseutils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry of the Glide API (what Glide's generated GlideApp gives): the request manager of a
 * context.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
