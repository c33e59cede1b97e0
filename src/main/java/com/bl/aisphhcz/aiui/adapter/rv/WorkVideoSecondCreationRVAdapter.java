/*
 * Lists second-creation video records with a name, a creation time and a cover, choosing what to
 * show from the item's isSuccess and isError flags. Successful items load the cover URL. Failed
 * items show 失败 over the default picture, and all others show ic_work_df2 with no status text. The
 * no-argument constructor also registers the more button for child clicks.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.RecordsVideoSecondCreationBean;
import com.bl.baseutils.glide.GlideLoader;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class WorkVideoSecondCreationRVAdapter extends BaseQuickAdapter<RecordsVideoSecondCreationBean, WorkVideoSecondCreationRVAdapter.Holder> {

    /**
     * A caller-supplied layout must contain every id Holder looks up, and no child-click ids are
     * registered on this path.
     */
    public WorkVideoSecondCreationRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkVideoSecondCreationRVAdapter() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(@NonNull Holder helper, RecordsVideoSecondCreationBean item) {
        helper.mNameTv.setText(item.getTaskName());

        // isSuccess is checked first, so an item that also reports isError is still shown as
        // finished.
        if (item.isSuccess()) {
            helper.mTvStatus.setVisibility(View.GONE);
            helper.mTvStatus.setText("已完成");
            GlideLoader.with(getContext())
                    .placeholder(R.mipmap.ic_work_df)
                    .load(item.getCoverUrl())
                    .into(helper.iv);
        } else {
            // Every unfinished row first gets ic_work_df; rows without an error then load
            // ic_work_df2, which replaces it.
            Glide.with(getContext()).load(R.mipmap.ic_work_df).into(helper.iv);
            if (item.isError()) {
                helper.mTvStatus.setVisibility(View.VISIBLE);
                helper.mTvStatus.setText("失败");
            } else {
                helper.mTvStatus.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.mipmap.ic_work_df2).into(helper.iv);
            }
        }
        // The creation time string is shown as returned, not formatted as in the subtitle-removal
        // list.
        helper.mDescTv.setText(item.getCreateTime());

    }

    static class Holder extends BaseViewHolder {
        private final TextView mNameTv;
        private final TextView mDescTv;
        private final TextView mTvStatus;
        private final ImageView iv;
        private final ImageView mMoreIv;

        public Holder(@NonNull View view) {
            super(view);
            mNameTv = findView(R.id.tv_name);
            mTvStatus = findView(R.id.tv_status);
            mDescTv = findView(R.id.tv_desc);
            iv = findView(R.id.iv);
            mMoreIv = findView(R.id.iv_more);
        }
    }
}
