/*
 * Shows each stored Dialog2 entry as a row with its content and date, bound straight from the
 * item's getters into the row layout.
 */
package com.cyranor.camera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;

import app.dialog.Dialog2;

/**
 * 台词列表（布局 item_float_dialog）：台词内容与日期。
 */
public class FloatDialogAdapter extends BaseQuickAdapter<Dialog2, BaseViewHolder> {

    public FloatDialogAdapter() {
        super(R.layout.item_float_dialog);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Dialog2 item) {
        // Both strings are shown exactly as returned, with no formatting here.
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvDate, item.getDate());
    }
}
