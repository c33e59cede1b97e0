package com.cyranor.camera.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads a local media path into an ImageView through Glide, centre-cropped with rounded corners.
 */
public class ImageLoader {

    /**
     * Shows placeholderRes until the image is ready, and also when the path fails to load.
     */
    public void load(Context context, ImageView imageView, String path, @DrawableRes int placeholderRes, int radius) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(path)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .into(imageView);
    }
}
