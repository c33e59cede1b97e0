/*
 * Renders ToolsTypeBean items as rows with a title, optional left and right images loaded through
 * GlideUtils, and a background that shows whether the item is selected. The row layout is fixed by
 * whichever constructor runs, and every view holder inflates it. Selection lives in each item's
 * own selected flag: setSelect writes the flags and redraws only the rows that changed, and
 * onBindView reads them back when a row is drawn.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsTypeBean;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.glide.GlideUtils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolsTopRvAdapter extends AppAdapter<ToolsTypeBean> {

    /**
     * Layout resource inflated for every row. It is R.layout.item_tools_top by default, or the
     * resId given to the second constructor, and must contain title_tv, hot_iv, right_iv and
     * item_ll.
     */
    private int mResLayoutId;

    public ToolsTopRvAdapter(@NonNull Context context) {
        super(context);
        mResLayoutId = R.layout.item_tools_top;
    }

    /**
     * Every call builds a fresh CreateViewHolder, which inflates mResLayoutId, so the constructor
     * must have set the layout before the list first creates rows.
     */
    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();

    }

    public ToolsTopRvAdapter(@NonNull Context context, int resId) {
        super(context);
        mResLayoutId = resId;
    }


    @Override
    public void setData(@Nullable List<ToolsTypeBean> data) {
        super.setData(data);
    }

    /**
     * Makes position the only selected item. The test is true only when a row's flag disagrees
     * with its target state, so only rows that change are notified. For example, with flags
     * [true,false,false] and position 2, row 0 is cleared and redrawn, row 1 is skipped, and row 2
     * is set and redrawn. A position outside the list clears every flag.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            TextBean bean = getData().get(i);
            if (bean.selected == (position != i)) {
                bean.selected = position == i;
                notifyItemChanged(i);
            }
        }

    }


    private final class CreateViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView title_tv;
        private final ImageView hot_iv;

        private final ImageView right_iv;
        private final LinearLayout item_ll;


        /**
         * Passes the layout chosen by the outer adapter's constructor and looks up the four child
         * views once, so later binds reuse them.
         */
        private CreateViewHolder() {
            super(mResLayoutId);
            title_tv = findViewById(R.id.title_tv);
            hot_iv = findViewById(R.id.hot_iv);
            right_iv = findViewById(R.id.right_iv);
            item_ll = findViewById(R.id.item_ll);
        }

        @Override
        public void onBindView(int position) {
            ToolsTypeBean item = getItem(position);
            title_tv.setText(item.getName());
            if (item.selected){
                item_ll.setBackgroundResource(R.drawable.stoke_theme_r18);
            }else {
                item_ll.setBackgroundResource(R.drawable.rect_white_r18);
            }
            // The item whose name is the literal "更多" gets the theme colour and every other item
            // gets the title colour. Both branches set a colour because a recycled row may still
            // carry the colour of the item it showed before.
            if ("更多".equals(item.getName())) {
                title_tv.setTextColor(getColor(R.color.theme_color));

            } else {
                title_tv.setTextColor(getColor(R.color.title_color));

            }
            // Each image is hidden when its URL is empty and shown and loaded otherwise. Both
            // branches are needed so that a recycled row does not keep the visibility or picture
            // of the item it showed before.
            if (StringUtil.isEmpty(item.getPic_left())) {
                hot_iv.setVisibility(View.GONE);

            } else {
                hot_iv.setVisibility(View.VISIBLE);
                GlideUtils.with(getContext()).asBitmap().load(item.getPic_left()).into(hot_iv);

            }

            if (StringUtil.isEmpty(item.getPic_right())) {
                right_iv.setVisibility(View.GONE);
            } else {
                right_iv.setVisibility(View.VISIBLE);
                GlideUtils.with(getContext()).asBitmap().load(item.getPic_right()).into(right_iv);
            }


        }
    }

}
