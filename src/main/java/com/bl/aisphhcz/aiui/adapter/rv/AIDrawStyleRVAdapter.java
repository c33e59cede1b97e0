/*
 * Shows style tiles built from TextBean items. Each item may carry a nested mTextBean, and the one
 * current choice can sit on either the outer or the nested bean. setSelect clears every flag and
 * then marks one bean. getSelect looks through each item, checking the outer flag before the
 * nested one. A tile shows a local image when imgUrl is empty and a remote image otherwise.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.glide.GlideUtils;

import androidx.annotation.NonNull;

@Deprecated
public class AIDrawStyleRVAdapter extends AppAdapter<TextBean> {

    public AIDrawStyleRVAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    /**
     * For each item the outer bean is checked before its nested bean, so the first flagged bean in
     * that order is returned, or null.
     */
    public TextBean getSelect() {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            TextBean selectBean = getData().get(i);
            if (selectBean.selected) {
                return selectBean;
            }
            TextBean selectBean2 = selectBean.mTextBean;
            if (selectBean2 != null && selectBean2.selected) {
                return selectBean2;
            }
        }

        return null;
    }

    /**
     * Only items whose flag actually changed are redrawn, instead of the whole list. With sign 2,
     * the item at position must have a non-null mTextBean. A position out of range, such as -1,
     * just clears every selection.
     */
    public synchronized void setSelect(int position, int sign) {

        int count = getData().size();
        for (int i = 0; i < count; i++) {
            TextBean selectData = getData().get(i);
            if (selectData.selected) {
                selectData.selected = false;
                notifyItemChanged(i);
            }
            TextBean bean = selectData.mTextBean;
            if (bean != null && bean.selected) {
                bean.selected = false;
                notifyItemChanged(i);
            }
        }

        if (position >= 0 && position < count) {
            // sign 2 selects the nested bean of the item
            if (sign == 2) {
                getData().get(position).mTextBean.selected = true;
            } else {
                getData().get(position).selected = true;
            }
            notifyItemChanged(position);
        }
    }

    private final class TextViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {

        private final TextView mContentTv;
        private final ImageView mImageView;
        private final ConstraintLayout cl;

        private TextViewHolder() {
            super(R.layout.item_ai_draw_style);
            mContentTv = findViewById(R.id.content_tv);
            mImageView = findViewById(R.id.iv);
            cl = findViewById(R.id.cl);
        }

        @Override
        public void onBindView(int position) {
            TextBean info = getItem(position);
            mContentTv.setText(info.title);
            // With no URL the bundled imgId is shown directly; otherwise the picture is fetched
            // with ic_ai_draw_example as placeholder.
            if (StringUtil.isEmpty(info.imgUrl)) {
                mImageView.setImageResource(info.imgId);
            } else {
                GlideUtils.with(getContext())
                        .placeholder(R.mipmap.ic_ai_draw_example)
                        .load(info.imgUrl)
                        .into(mImageView);
            }

            // Only the outer bean's flag drives the highlight here; a selected nested bean does
            // not mark this tile.
            cl.setSelected(info.selected);
        }
    }
}
