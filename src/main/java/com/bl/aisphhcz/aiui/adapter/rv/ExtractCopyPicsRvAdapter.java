/*
 * Shows image URLs in rows, each with a checkbox icon that is checked when its URL is in
 * mSelectedUrls. Selection is keyed by URL string, so duplicate URLs always share one state.
 * setData and setSelectedUrls both redraw every row.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bl.aisphhcz.R;
import com.bumptech.glide.Glide;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ExtractCopyPicsRvAdapter extends AppAdapter<String> {

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExtractPicHolder(R.layout.adapter_extract_copy_pics);
    }

    public ExtractCopyPicsRvAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Filled from the caller's set, so later changes to that set have no effect until
     * setSelectedUrls runs again.
     */
    private final Set<String> mSelectedUrls = new HashSet<>();

    @Override
    public void setData(@Nullable List<String> data) {
        super.setData(data);
        notifyDataSetChanged();
    }

    public void setSelectedUrls(@Nullable Set<String> urls) {
        mSelectedUrls.clear();
        // A null set clears the selection, so every box shows unselected.
        if (urls != null) {
            mSelectedUrls.addAll(urls);
        }
        notifyDataSetChanged();
    }

    private class ExtractPicHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView mPicIv = (ImageView) findViewById(R.id.m_pic_iv);
        private final ImageView mSelectIv = (ImageView) findViewById(R.id.m_select_iv);

        ExtractPicHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onBindView(int position) {
            String item = getItem(position);
            // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
            // load still pending on a recycled view.
            Glide.with(mPicIv).load(item).into(mPicIv);
            if (mSelectedUrls.contains(item)) {
                mSelectIv.setImageResource(R.drawable.checkbox_select);
            } else {
                mSelectIv.setImageResource(R.drawable.checkbox_unselec);
            }
        }
    }
}
