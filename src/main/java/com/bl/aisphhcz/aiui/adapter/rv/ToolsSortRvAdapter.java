/*
 * Shows the tool categories as rounded tiles with one selected. The selection is moved by
 * setSelect and drawn as a bordered background. Each tile's icon is looked up in Utils.getToolsMap
 * by the category's id string and falls back to a default icon. The entry literally named "更多"
 * gets the theme text color.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsTypeBean;
import com.bl.aisphhcz.utils.Utils;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ToolsSortRvAdapter extends AppAdapter<ToolsTypeBean> {

    public ToolsSortRvAdapter(@NonNull Context context) {
        super(context);
        mResLayoutId = R.layout.item_tools_sort;
    }

    public ToolsSortRvAdapter(@NonNull Context context, int resLayoutId) {
        super(context);
        mResLayoutId = resLayoutId;
    }

    /**
     * Declared after the constructors but assigned in them. It holds its value before
     * onCreateViewHolder can make a holder that inflates it.
     */
    private int mResLayoutId;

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
     * Same single-selection walk as in the left list. Only rows whose flag changes are notified,
     * and a position outside the list clears all.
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

    private final class CreateViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {
        private final TextView title_tv = findViewById(R.id.title_tv);
        private final ImageView hot_iv = findViewById(R.id.hot_iv);

        private final LinearLayout item_ll = findViewById(R.id.item_ll);

        private CreateViewHolder() {
            super(mResLayoutId);
        }

        @Override
        public void onBindView(int position) {
            ToolsTypeBean item = getItem(position);
            title_tv.setText(item.getName());
            // Both branches set a background because holders are recycled. Without the else branch
            // a reused tile would keep the selected border.
            if (item.selected) {
                item_ll.setBackgroundResource(R.drawable.stoke_theme_cf5f5f5_r12);
            } else {
                item_ll.setBackgroundResource(R.drawable.rect_f5f5f5_r12);
            }

            // Compared by the literal name "更多", so only that exact name gets the theme color.
            // Every other tile is reset to the title color.
            if ("更多".equals(item.getName())) {
                title_tv.setTextColor(getColor(R.color.theme_color));
            } else {
                title_tv.setTextColor(getColor(R.color.title_color));
            }

            // Any id string with no entry in the map gets the default tile icon instead of keeping
            // a recycled holder's image.
            Integer res = Utils.getToolsMap().get(item.getIdStr());
            if (res == null) {
                res = R.mipmap.ic_tools_sort_ty;
            }
            hot_iv.setImageResource(res);
        }
    }
}
