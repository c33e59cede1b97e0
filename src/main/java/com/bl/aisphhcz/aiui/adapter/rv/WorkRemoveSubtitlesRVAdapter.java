/*
 * Lists subtitle-removal tasks with a name, a formatted creation time and a cover. Status 3 counts
 * as finished and loads the cover URL. Status 2 shows 失败 over the default picture, and any other
 * status hides the text and shows ic_work_df2. The no-argument constructor also registers the more
 * button for child clicks.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.WorkVideoRemoveSubtitlesBean;
import com.bl.baseutils.glide.GlideLoader;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class WorkRemoveSubtitlesRVAdapter extends BaseQuickAdapter<WorkVideoRemoveSubtitlesBean, WorkRemoveSubtitlesRVAdapter.Holder> {

    public WorkRemoveSubtitlesRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkRemoveSubtitlesRVAdapter() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(@NonNull Holder helper, WorkVideoRemoveSubtitlesBean item) {
        helper.mNameTv.setText(item.getTaskName());

        // Here 3 means finished, unlike the WorkTaskBean3 lists where 1 does.
        if (item.getStatus() == 3) {
            helper.mTvStatus.setVisibility(View.GONE);
            helper.mTvStatus.setText("已完成");
            GlideLoader.with(getContext())
                    .placeholder(R.mipmap.ic_work_df)
                    .load(item.getCoverUrl())
                    .into(helper.iv);
        } else {
            // Every unfinished row first gets ic_work_df; rows that are neither finished nor
            // failed then load ic_work_df2, and that later request replaces it.
            Glide.with(getContext()).load(R.mipmap.ic_work_df).into(helper.iv);
            if (item.getStatus() == 2) {
                helper.mTvStatus.setVisibility(View.VISIBLE);
                helper.mTvStatus.setText("失败");
            } else {
                helper.mTvStatus.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.mipmap.ic_work_df2).into(helper.iv);
            }
        }
        // The creation time is divided by 1000, turned into a string and formatted with
        // TimeUtils.DATE_PATTERN.
        helper.mDescTv.setText(TimeUtils.formatSeconds(item.getCreateTime() / 1000 + "", TimeUtils.DATE_PATTERN));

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
