/*
 * Wraps Glide's request manager for one context in a small builder. Each with call makes a new
 * loader. placeholder and the options calls add to its RequestOptions and store the result back,
 * so the calls chain and add up. The options are handed to a request when asBitmap, asDrawable or
 * load makes it, so they must be set first. load wraps the drawable request in a Request, whose
 * into starts the load into an ImageView.
 */
package com.bl.baseutils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Picture loading through Glide with the app's usual options:
 * {@code ImageLoader.with(context).placeholder(res).load(url).into(imageView)}.
 */
public class ImageLoader {

    private final RequestManager mRequestManager;
    private RequestOptions mOptions = new RequestOptions();

    protected ImageLoader(Context context) {
        // Glide.with binds the requests to the lifecycle that Glide finds for the given context.
        mRequestManager = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** Shown while loading and when loading fails. */
    public ImageLoader placeholder(int resId) {
        // The one resource serves both while loading and after a failure.
        mOptions = mOptions.placeholder(resId).error(resId);
        return this;
    }

    /** The default options: cropped to fill the view, cached on disk. */
    public ImageLoader options() {
        // Adds to any placeholder already set instead of replacing it. AUTOMATIC lets Glide choose
        // what to keep on disk by the kind of source.
        mOptions = mOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        return this;
    }

    /**
     * Placeholder and error pictures, and a signature that makes a changed picture at the same
     * address load again (none when empty).
     */
    public ImageLoader options(int placeholder, int error, String signature) {
        mOptions = mOptions.placeholder(placeholder).error(error);
        // A null or empty signature keeps Glide's normal cache key, so a cached picture for the
        // same model is reused.
        if (signature != null && !signature.isEmpty()) {
            mOptions = mOptions.signature(new ObjectKey(signature));
        }
        return this;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return mRequestManager.asBitmap().apply(mOptions);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return mRequestManager.asDrawable().apply(mOptions);
    }

    public Request load(Object model) {
        return new Request(mRequestManager.load(model).apply(mOptions));
    }

    /** A load waiting for its view. */
    public class Request {
        private RequestBuilder<Drawable> mBuilder;

        Request(RequestBuilder<Drawable> builder) {
            mBuilder = builder;
        }

        /** Adds the default options (see {@link ImageLoader#options()}). */
        public Request applyOptions() {
            // Changes only this request's builder, not the loader's stored options.
            mBuilder = mBuilder.centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            return this;
        }

        public ViewTarget<ImageView, Drawable> into(ImageView view) {
            return mBuilder.into(view);
        }
    }
}
