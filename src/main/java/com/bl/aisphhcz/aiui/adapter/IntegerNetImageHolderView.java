/*
 * Banner page holder for ConvenientBanner that loads an Integer image source, such as a drawable
 * resource id, through Glide into iv_banner. The image is stretched to fill the view with FIT_XY.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bl.aisphhcz.R;
import com.bumptech.glide.Glide;

public class IntegerNetImageHolderView extends Holder<Integer> {
    private ImageView mImageView;

    public IntegerNetImageHolderView(View itemView) {
        super(itemView);

    }

    @Override
    protected void initView(View itemView) {
        mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        // FIT_XY ignores aspect ratio, so images whose shape differs from the view appear
        // distorted.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(Integer data) {
        // Glide is bound to the image view's context, so the request follows that context's
        // lifecycle.
        Glide.with(mImageView.getContext()).load(data).into(mImageView);
    }
}
