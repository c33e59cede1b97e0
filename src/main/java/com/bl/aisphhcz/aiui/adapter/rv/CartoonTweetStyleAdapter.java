/*
 * Shows painting styles with an icon, a name and a highlight on the selected one, plus a more
 * marker on one special entry. Selection is a single position field. setSelectedPosition,
 * setSelectedFromStyleId and setSelectedItem all move it, and convert compares each row's index
 * against it. getSelectedItem returns the chosen style, first setting a fixed resolution on it
 * when the video ratio currently picked in the shared settings has id 4.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class CartoonTweetStyleAdapter extends BaseQuickAdapter<PaintingStyleBean, CartoonTweetStyleAdapter.Holder> {

    /**
     * Id of the entry that shows the more icon.
     */
    public static final int MORE_ID = -999;

    public static class Holder extends BaseViewHolder {

        private final TextView tv = findView(R.id.tv);
        private final RoundImageView iv = findView(R.id.iv);

        private final ImageView mMoreIv = findView(R.id.more_iv);

        private final RoundImageView mBgSelectIv = findView(R.id.bg_select_iv);

        public Holder(@NonNull View view) {
            super(view);
        }
    }

    public CartoonTweetStyleAdapter() {
        super(R.layout.item_cartoom_tweet_style);
    }

    public CartoonTweetStyleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Index of the highlighted style; it becomes -1 when setSelectedFromStyleId finds no match.
     */
    private int mSelectedPosition = 0;

    public void setSelectedPosition(int position) {
        // Negative positions are ignored. The old row is refreshed only while it still indexes an
        // item, so a -1 left by a failed lookup triggers no refresh.
        if (position >= 0 && position <= getItemCount()) {
            int oldPosition = mSelectedPosition;
            mSelectedPosition = position;
            notifyItemChanged(position);
            if (oldPosition >= 0 && oldPosition < getItemCount()) {
                notifyItemChanged(oldPosition);
            }
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, PaintingStyleBean item) {
        final int itemPosition;
        // The index comes from looking the item up in the adapter's data, and is then compared
        // with mSelectedPosition to choose the highlight.
        itemPosition = getItemPosition(item);
        holder.tv.setText(item.getStyleName());
        if (item.getId() == MORE_ID) {
            holder.mMoreIv.setVisibility(View.VISIBLE);
        } else {
            holder.mMoreIv.setVisibility(View.GONE);
        }
        // DiskCacheStrategy.ALL caches both the source and the transformed images; default_image
        // is shown when loading fails.
        Glide.with(getContext()).load(item.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false).error(R.drawable.default_image).into(holder.iv);

        if (itemPosition == mSelectedPosition) {
            holder.mBgSelectIv.setVisibility(View.VISIBLE);
        } else {
            holder.mBgSelectIv.setVisibility(View.INVISIBLE);
        }
    }

    public PaintingStyleBean getSelectedItem() {
        // A position in range returns that item. An out-of-range position such as -1 falls back to
        // the first item, and an empty list gives null.
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            PaintingStyleBean item = getItem(mSelectedPosition);
            if (item != null) {
                // Reads the ratio option at the index stored in CommonSetting. The resolution is
                // set on the list's own bean, so it stays set after this call.
                TextBean textBean = DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition());
                if (textBean.id == 4) {
                    // 画幅比例选项 id 为 4 时使用固定分辨率
                    item.setResolution("1280:960");
                }
            }
            return item;
        } else if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public PaintingStyleBean setSelectedFromStyleId(String styleId) {
        for (int i = 0; i < getItemCount(); i++) {
            // Empty style ids are skipped; the first equal id is selected and its item returned.
            if (StringUtil.isNotEmpty(getItem(i).getStyleId()) && getItem(i).getStyleId().equals(styleId)) {
                setSelectedPosition(i);
                return getItem(i);
            }
        }
        // When nothing matches, the selection is cleared without refreshing any row, and null is
        // returned.
        mSelectedPosition = -1;
        return null;
    }

    /**
     * 给前台默认选择一个id
     *
     * @return 顺序位置, 未找到时为 -1
     */
    public int setSelectedItem(String styleId) {
        try {
            // Compares the parsed number with each item's id, so "12" selects the item whose id is
            // 12. A non-numeric string throws, the message is logged, and -1 is returned.
            int intValue = Integer.parseInt(styleId);
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId() == intValue) {
                    setSelectedPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            logging.Logger.log(e.getMessage());
        }
        return -1;
    }
}
