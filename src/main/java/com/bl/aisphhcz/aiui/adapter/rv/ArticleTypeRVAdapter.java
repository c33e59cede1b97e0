/*
 * Renders article types, each with text and an icon whose image and colours depend on whether the
 * row is the selected one. The selection is an index held in the adapter. setSelectedIndex redraws
 * only the previous row and the new row, and the binder compares each bound position with that
 * index. The row layout is fixed when the adapter is constructed and is inflated by every holder
 * it creates.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.ArticleTypeBean;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.baseutils.glide.ImageLoader;

import androidx.annotation.NonNull;

public class ArticleTypeRVAdapter extends AppAdapter<ArticleTypeBean> {

    /**
     * Layout inflated by each holder; it is item_article_type unless the two-argument constructor
     * passes another.
     */
    private final int mLayoutId;

    public ArticleTypeRVAdapter(Context context) {
        super(context);
        mLayoutId = R.layout.item_article_type;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    public ArticleTypeRVAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    private int mSelectedIndex = 0;

    /**
     * Index last drawn as selected, so the next selection change knows which row to refresh.
     */
    private int mSelectedIndexOld = 0;

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // Refreshes the old row first, then records and refreshes the new one. Selecting index 3
        // after index 1 rebinds rows 1 and 3, and selecting the same index again rebinds that row
        // twice.
        notifyItemChanged(mSelectedIndexOld);
        mSelectedIndexOld = mSelectedIndex;
        notifyItemChanged(mSelectedIndexOld);
    }

    private final class TextViewHolder extends ViewHolder {

        private final TextView mContentTv = findViewById(R.id.content_tv);

        private final ImageView mIv = findViewById(R.id.iv);

        private final LinearLayout mItemLl = findViewById(R.id.item_ll);

        private TextViewHolder() {
            super(mLayoutId);
        }

        @Override
        public void onBindView(int position) {
            ArticleTypeBean item = getItem(position);
            // Logs the whole item as JSON on every bind.
            logging.Logger.log(GsonUtils.beanToJson(item));
            mContentTv.setText(item.getContent());
            // The selected row gets the selected container state, white text and the item's select
            // icon. Other rows use title_color and the unselect icon. Both loads pass
            // ic_article_type_1 in the image options.
            if (position == mSelectedIndex) {
                mItemLl.setSelected(true);
                mContentTv.setTextColor(getColor(R.color.white));
                ImageLoader.with(getContext())
                    .options(R.mipmap.ic_article_type_1, R.mipmap.ic_article_type_1, "")
                    .load(item.getSelectIcon()).into(mIv);
            } else {
                mItemLl.setSelected(false);
                mContentTv.setTextColor(getColor(R.color.title_color));
                ImageLoader.with(getContext())
                    .options(R.mipmap.ic_article_type_1, R.mipmap.ic_article_type_1, "")
                    .load(item.getUnSelectIcon()).into(mIv);
            }
        }
    }
}
