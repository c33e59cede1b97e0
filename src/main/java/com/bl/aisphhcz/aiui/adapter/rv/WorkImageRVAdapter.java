/*
 * Lists image works (WorkTaskBean3) with a name, a tag label derived from fcode, and either a
 * preview image or a status text. convert treats status 1 as finished and loads a URL chosen by
 * getPreviewUrl. Any other status, including null, shows a default picture plus text from
 * getStatusText. Only the more button is registered for child clicks.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.baseutils.glide.GlideLoader;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class WorkImageRVAdapter extends BaseQuickAdapter<WorkTaskBean3, WorkImageRVAdapter.Holder> {
    public WorkImageRVAdapter() {
        super(R.layout.item_work_image);

        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(@NonNull Holder holder, WorkTaskBean3 data) {
        // TextUtils.isEmpty is true for both null and "", so either kind of name falls back to
        // 未命名作品.
        holder.mNameTv.setText(TextUtils.isEmpty(data.getTaskName()) ? "未命名作品" : data.getTaskName());
        holder.mTagTv.setText(getTagText(data.getFcode()));
        // The null check comes first because comparing a null Integer with 1 would unbox and
        // throw; a null status takes the else branch.
        if (data.getStatus() != null && data.getStatus() == 1) {
            holder.mStatusTv.setVisibility(View.GONE);
            GlideLoader.with(getContext())
                    .placeholder(R.mipmap.ic_work_df2)
                    .load(getPreviewUrl(data))
                    .into(holder.mImageIv);
        } else {
            // Loading the default picture explicitly replaces any preview a recycled row still
            // holds.
            Glide.with(getContext()).load(R.mipmap.ic_work_df2).into(holder.mImageIv);
            holder.mStatusTv.setVisibility(View.VISIBLE);
            holder.mStatusTv.setText(getStatusText(data.getStatus()));
        }
    }

    /**
     * Poster works (fimg0004) prefer the cover URL; all others prefer result and fall back to the
     * cover. For fimg0001 with an empty result and cover "c", the method returns "c"; for fimg0004
     * with an empty cover, it moves on to result.
     */
    private String getPreviewUrl(WorkTaskBean3 data) {
        if ("fimg0004".equals(data.getFcode())) {
            if (!TextUtils.isEmpty(data.getCoverUrl())) {
                return data.getCoverUrl();
            }
        }
        if (!TextUtils.isEmpty(data.getResult())) {
            return data.getResult();
        }
        return data.getCoverUrl();
    }

    /**
     * Maps null and 2 to 生成中..., 0 to 生成失败, 3 to 排队中..., and 1 or any other value to 处理中...;
     * convert only calls it for statuses other than 1.
     */
    private String getStatusText(Integer status) {
        if (status == null) {
            return "生成中...";
        }
        switch (status) {
            case 1:
            default:
                return "处理中...";
            case 0:
                return "生成失败";
            case 2:
                return "生成中...";
            case 3:
                return "排队中...";
        }
    }

    /**
     * Comparing from the literal side means a null fcode simply falls through to the generic 图片作品
     * label.
     */
    private String getTagText(String fcode) {
        if ("fimg0001".equals(fcode) || "fimg0002".equals(fcode)) {
            return "AI证件照";
        }
        if ("fimg0003".equals(fcode)) {
            return "图片消除";
        }
        if ("fimg0004".equals(fcode)) {
            return "海报设计";
        }
        if ("fimg0005".equals(fcode)) {
            return "AI图片";
        }
        if ("fimg0006".equals(fcode)) {
            return "AI抠图";
        }
        return "图片作品";
    }

    static class Holder extends BaseViewHolder {
        private final ImageView mImageIv;
        private final TextView mNameTv;
        private final TextView mStatusTv;
        private final TextView mTagTv;
        private final ImageView mMoreIv;

        Holder(@NonNull View itemView) {
            super(itemView);
            mImageIv = findView(R.id.iv_image);
            mMoreIv = findView(R.id.iv_more);
            mStatusTv = findView(R.id.tv_status);
            mNameTv = findView(R.id.tv_name);
            mTagTv = findView(R.id.tv_tag);
        }
    }
}
