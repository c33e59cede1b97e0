/*
 * Lists resolution choices, each with an icon and a label, and tracks the choice through the
 * isSelected flag on each data bean. The setters clear every flag, set the chosen one and redraw
 * the list. The getters scan for the first flagged bean. An icon string that starts with "http" is
 * loaded as a URL; otherwise it is looked up as a mipmap resource name.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.AICopyWritingStyleScaleExample;
import com.bl.aisphhcz.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class AIDrawRatioRVAdapter
        extends BaseQuickAdapter<AICopyWritingStyleScaleExample.ResolutionsBean, AIDrawRatioRVAdapter.Holder> {

    public AIDrawRatioRVAdapter() {
        super(R.layout.item_ai_draw_img_ratio);
    }

    public AIDrawRatioRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, AICopyWritingStyleScaleExample.ResolutionsBean exampleBean) {
        holder.mContentTv2.setText(exampleBean.getResolution());
        String imgUrl = exampleBean.getIcon();
        // Any http or https address passes this prefix check; other strings, such as plain
        // resource names, go to the lookup below.
        if (imgUrl != null && imgUrl.startsWith("http")) {
            Glide.with(getContext())
                    .load(imgUrl)
                    .error(com.drariro.aiscmj.R.mipmap.icon_defult_pic)
                    .into(holder.mImageView);
        } else {
            // getIdentifier gives 0 when no mipmap of that name exists, the same value used for a
            // null icon.
            int resId = imgUrl == null ? 0
                    : getContext().getResources().getIdentifier(imgUrl, "mipmap", getContext().getPackageName());
            Glide.with(getContext())
                    .load(resId)
                    .error(com.drariro.aiscmj.R.mipmap.icon_defult_pic)
                    .into(holder.mImageView);
        }
        // Both the icon and its backdrop take the selected state, so selector drawables on either
        // one reflect the choice.
        holder.mImageView.setSelected(exampleBean.isSelected());
        holder.mBgIV.setSelected(exampleBean.isSelected());
    }

    /**
     * Accepts "W:H" or "WxH"; for example "16:9" becomes "16x9" before the comparison. Every bean
     * with an equal resolution is flagged, not just the first. resolution must be non-null.
     */
    public void setSelect(String resolution) {
        if (resolution.contains(":")) {
            resolution = resolution.replaceAll(":", "x");
        }
        int count = getData().size();
        AICopyWritingStyleScaleExample.ResolutionsBean selectBean;
        for (int i = 0; i < count; i++) {
            selectBean = getData().get(i);
            selectBean.setSelected(false);
            if (resolution.equals(selectBean.getResolution())) {
                selectBean.setSelected(true);
            }
        }
        // Redraws all rows, because any row may have gained or lost its flag.
        notifyDataSetChanged();
    }

    /**
     * position must be inside the data list; every other bean is unflagged first, so exactly one
     * is selected afterwards.
     */
    public void setSelect(int position) {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            getData().get(i).setSelected(false);
        }

        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the first flagged bean, or null when none is selected or the list is empty.
     */
    public AICopyWritingStyleScaleExample.ResolutionsBean getSelect() {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            AICopyWritingStyleScaleExample.ResolutionsBean selectBean = getData().get(i);
            if (selectBean.isSelected()) {
                return selectBean;
            }
        }

        return null;
    }

    /**
     * Same scan as getSelect, but returns the index, or -1 when nothing is selected.
     */
    public int getSelectPosition() {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            AICopyWritingStyleScaleExample.ResolutionsBean selectBean = getData().get(i);
            if (selectBean.isSelected()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Compares the raw string with no ":" to "x" conversion. The result is 0 both when the first
     * item matches and when nothing matches; in the latter case the selection is left unchanged.
     */
    public int setSelectedFromResolution(String resolution) {
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtil.isNotEmpty(getItem(i).getResolution()) && getItem(i).getResolution().equals(resolution)) {
                setSelect(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Works like setSelectedFromResolution but matches on the bean id, with the same 0 result when
     * nothing matches.
     */
    public int setSelectedFromResolutionId(String resolutionId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtil.isNotEmpty(getItem(i).getId()) && getItem(i).getId().equals(resolutionId)) {
                setSelect(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Caches the label, icon and backdrop views of one row.
     */
    public final class Holder extends BaseViewHolder {
        private final TextView mContentTv2;
        private final ImageView mImageView;
        private final ImageView mBgIV;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mContentTv2 = findView(R.id.text_tv);
            mImageView = findView(R.id.iv);
            mBgIV = findView(R.id.bg_iv);
        }
    }
}
