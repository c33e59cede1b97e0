/*
 * Renders the left-hand category list of the tools page with a single highlighted entry. The
 * caller moves the highlight with setSelect, which flips the selected flag on the beans and
 * refreshes only the rows whose flag changed. Binding reads that flag: the selected row is bold at
 * 22sp with its underline shown, and all others are normal at 15sp with the underline hidden.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsTypeBean;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * app页面左侧适配器
 */
public class ToolsLeftRvAdapter extends AppAdapter<ToolsTypeBean> {

    /**
     * Layout inflated by every holder. It is set in the constructor, before any holder is created.
     */
    private int mResLayoutId;

    public ToolsLeftRvAdapter(@NonNull Context context) {
        super(context);
        mResLayoutId = R.layout.item_tools_left;
    }

    public ToolsLeftRvAdapter(@NonNull Context context, int resLayoutId) {
        super(context);
        mResLayoutId = resLayoutId;
    }

    @Override
    public void setData(@Nullable List<ToolsTypeBean> data) {
        super.setData(data);
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();
    }

    /**
     * Only rows whose flag actually changes are refreshed. With 5 rows, moving from 0 to 3
     * notifies rows 0 and 3 only. A position outside the list clears every selection.
     */
    public void setSelect(int position) {
        // 遍历集合，将当前的position在集合中选中，其他不选中
        for (int i = 0; i < getItemCount(); i++) {
            TextBean textBean = getData().get(i);
            if (textBean.selected != (position == i)) {
                textBean.selected = position == i;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Field initializers run after the super constructor, so both views are looked up in the
     * layout passed as mResLayoutId.
     */
    private final class CreateViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {
        private final TextView title_tv = findViewById(R.id.title_tv);
        private final ImageView line_iv = findViewById(R.id.line_iv);

        private CreateViewHolder() {
            super(mResLayoutId);
        }

        @Override
        public void onBindView(int position) {
            ToolsTypeBean item = getItem(position);
            title_tv.setText(item.getName());
            // Both branches set typeface and size because holders are recycled. INVISIBLE rather
            // than GONE keeps the underline's space, so row height does not change with selection.
            if (item.selected) {
                title_tv.setTypeface(null, Typeface.BOLD);
                title_tv.setTextSize(22);
                line_iv.setVisibility(View.VISIBLE);
            } else {
                title_tv.setTextSize(15);
                title_tv.setTypeface(null, Typeface.NORMAL);
                line_iv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
