/*
 * Shows fonts as preview images and outlines the selected one with a blue border, drawing every
 * other row with a gray one. Preview and download addresses are built by putting prefixUrl in
 * front of each bean's relative path, so setPrefixUrl has to be called before binding or before
 * getSelectDownloadUrl. The getSelect… methods read fields of getData().get(selectPosition). They
 * need a valid selection first: with the initial -1 the list lookup throws
 * IndexOutOfBoundsException.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.FontBean;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import logging.Logger;

/**
 * 字体适配器
 */
public class FontBeanRVAdapter extends BaseQuickAdapter<FontBean, FontBeanRVAdapter.Holder> {
    // 网络上字体的前缀地址
    private String prefixUrl;
    // 选中的位置
    public int selectPosition = -1;

    public FontBeanRVAdapter() {
        super(R.layout.item_font_list);
    }

    public FontBeanRVAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(@NonNull Holder holder, final FontBean item) {

        Logger.log(getPrefixUrl() + item.getPreviewUrl());
        // The placeholder icon shows while loading. The border is picked by comparing this item's
        // current position with selectPosition.
        ImageLoader.with(getContext()).placeholder(R.mipmap.icon_font1).load(getPrefixUrl() + item.getPreviewUrl()).into(holder.iv);
        // 设置背景
        holder.rl.setBackgroundResource((selectPosition == getItemPosition(item)) ? R.drawable.rect_white_5_stroke_blue : R.drawable.rect_white_5_stroke_gray);
    }


    //-----------------------------------     公共方法      -----------------------------------------
    public String getPrefixUrl() {
        return prefixUrl;
    }

    public String getSelectDownloadUrl() {
        return getPrefixUrl() + getData().get(selectPosition).getFontUrl();
    }

    public String getSelectFontCode() {
        return getData().get(selectPosition).getCode();
    }

    public String getSelectFontCodeAndSuffix() {
        FontBean bean = getData().get(selectPosition);
        // Joins the font code and the extension that FileUtil takes from the font URL, with a dot
        // between them.
        return bean.getCode() + "." + FileUtil.getExtensionNameFromUrl(bean.getFontUrl());
    }

    public String getSelectFontName() {
        // An entry with an empty font URL reports an empty font name.
        if (StringUtil.isEmpty(getData().get(selectPosition).getFontUrl())) {
            return "";
        }
        return getData().get(selectPosition).getFontName();
    }

    public String getSelectName() {
        // Same rule as getSelectFontName: no font URL means an empty name.
        if (StringUtil.isEmpty(getData().get(selectPosition).getFontUrl())) {
            return "";
        }
        return getData().get(selectPosition).getName();
    }

    public int getSelectPosition() {
        return selectPosition;
    }


    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    /**
     * The old index is saved before it is overwritten so that both rows rebind. The old row loses
     * the blue border and the new row gains it.
     */
    public void setSelectPosition(int postion) {
        int pos = this.selectPosition;
        selectPosition = postion;
        notifyItemChanged(pos);
        notifyItemChanged(selectPosition);
    }

    /**
     * Looks up the preview image and its bordered container by id once per item view.
     */
    static class Holder extends BaseViewHolder {

        private final ImageView iv;
        private final RelativeLayout rl;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv = findView(R.id.iv);
            rl = findView(R.id.rl);
        }
    }

}
