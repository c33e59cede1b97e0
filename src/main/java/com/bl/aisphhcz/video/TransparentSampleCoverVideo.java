/*
 * Makes the cover player see-through: after the normal setup, both the player's own background and
 * its texture container's background are set to transparent.
 */
package com.bl.aisphhcz.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A {@link SampleCoverVideo} with no black backing: the player and its video surface are
 * transparent, so whatever lies under the player (a backdrop picture) shows around the video.
 */
public class TransparentSampleCoverVideo extends SampleCoverVideo {

    public TransparentSampleCoverVideo(Context context) {
        super(context);
    }

    public TransparentSampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public TransparentSampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // This runs after super.init so it replaces whatever background the base setup gave.
        setBackgroundColor(Color.TRANSPARENT);
        // The container is skipped if the base setup has not created it.
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
