/*
 * Binds menu rows of a title, an optional description and an icon from TextBean items, hiding the
 * description when its text is empty. It also holds a ChargeInfo that callers can set and read
 * back.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.glide.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class MineMenuRVAdapter extends BaseQuickAdapter<TextBean, MineMenuRVAdapter.Holder> {
    private ChargeInfo mChargeInfo;
    public MineMenuRVAdapter() {
        super(R.layout.item_mine_menu);
    }

    /**
     * A layout passed here may lack des_tv, which is why binding checks that view for null.
     */
    public MineMenuRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder baseViewHolder, TextBean textBean) {
        baseViewHolder.tv.setText(textBean.title);
        // With no des_tv in the layout the description is skipped; otherwise empty text hides it
        // with GONE so it takes no space.
        if (baseViewHolder.desTv != null) {
            if (!StringUtil.isEmpty(textBean.text)) {
                baseViewHolder.desTv.setVisibility(View.VISIBLE);
                baseViewHolder.desTv.setText(textBean.text);
            } else {
                baseViewHolder.desTv.setVisibility(View.GONE);
            }
        }
        // The icon is loaded through GlideApp as a drawable from textBean.imgId, using the
        // adapter's context.
        GlideApp.with(getContext())
                .asDrawable()
                .load(textBean.imgId)
                .into(baseViewHolder.iv);
    }

    public ChargeInfo getChargeInfo() {
        return mChargeInfo;
    }

    public void setChargeInfo(ChargeInfo mChargeInfo) {
        this.mChargeInfo = mChargeInfo;
    }

    static class Holder extends BaseViewHolder {
        /**
         * Field initializers run after super(itemView), so findView searches the inflated row; an
         * id missing from the layout gives null.
         */
        private final TextView tv = (TextView) findView(R.id.tv);
        private final ImageView iv = (ImageView) findView(R.id.iv);
        private final TextView desTv = (TextView) findView(R.id.des_tv);
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
