/*
 * Shows each LuxuryCar as a name and a cover picture with slightly rounded corners, and reports
 * taps on a create button through the adapter's child-click listener.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.LuxuryCar;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class LuxuryCarAdapter extends BaseQuickAdapter<LuxuryCar, LuxuryCarAdapter.Holder> {
    public LuxuryCarAdapter() {
        super(R.layout.adapter_luxury_car);

        // Registering this id is what lets taps on the create button reach the listener set with
        // setOnItemChildClickListener; other views in the row report nothing.
        addChildClickViewIds(R.id.luxury_car_create);
    }

    @Override protected void convert(@NonNull Holder baseViewHolder, LuxuryCar item) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.show_luxury_car);
        TextView textView = (TextView) baseViewHolder.getView(R.id.luxury_car_name);
        textView.setText(item.getTitle());
        // The default picture shows while loading and also replaces a failed load; RoundedCorners
        // takes its radius in pixels, here 1.
        com.bumptech.glide.Glide.with(imageView).asBitmap().load(item.getCoverURL())
            .placeholder(R.drawable.default_luxury_car_pic).error(R.drawable.default_luxury_car_pic)
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(1)))
            .into(imageView);
    }

    static class Holder extends BaseViewHolder {

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
