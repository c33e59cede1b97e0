/*
 * Filters ToolsBean rows by title text. setData keeps a separate copy of the full list.
 * searchByTitle empties the shown list and refills it from that copy, so each search runs against
 * the full set, not the previous result. Each row shows title, text and an icon found by its
 * resource name.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Searchable list of ToolsBean. copyItems keeps the items passed to the last setData. getData
 * holds only the rows matching the last search.
 */
public class PrivateSortRvAdapter extends AppAdapter<ToolsBean> {

    /**
     * Overwritten by both constructors before any holder is created.
     */
    private int mResLayoutId = -1;
    List<ToolsBean> copyItems = new ArrayList<>();

    public PrivateSortRvAdapter(@NonNull Context context) {
        super(context);
        mResLayoutId = R.layout.item_private_sort;
    }

    public PrivateSortRvAdapter(@NonNull Context context, int resId) {
        super(context);
        mResLayoutId = resId;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();
    }

    public void searchByTitle(String s){
        if (!StringUtil.isEmpty(s)){
            // Backslashes are removed before matching, so a\b is searched as ab.
            s = s.replaceAll("\\\\", "");
        }
        // The shown list is emptied first; after this the unfiltered items exist only in
        // copyItems.
        getData().clear();
        // 按字面匹配，忽略大小写
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(s)));
        for (int i=0;i<copyItems.size();i++){
            Matcher m = pattern.matcher(copyItems.get(i).title);
            if (m.find()){
                getData().add(copyItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(@Nullable List<ToolsBean> items) {
        // The superclass takes the list first; addAll then fills copyItems, a list of its own, so
        // clearing getData during a search leaves the copy intact.
        super.setData(items);
        copyItems.clear();
        if (items != null) {
            copyItems.addAll(items);
        }
    }

    private final class CreateViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView title_tv, text_tv;
        private final ImageView head_iv;

        private CreateViewHolder() {
            super(mResLayoutId);

            title_tv = findViewById(R.id.title_tv);
            text_tv = findViewById(R.id.text_tv);
            head_iv = findViewById(R.id.head_iv);
        }

        @Override
        public void onBindView(int position) {
            TextBean itemBean = getItem(position);

            title_tv.setText(itemBean.title);
            text_tv.setText(itemBean.text);

            // The icon is found by name from imgIdKey among the app's mipmap resources on every
            // bind; getIdentifier returns 0 when no resource has that name.
            int bgId = getResources().getIdentifier(itemBean.imgIdKey, "mipmap", getContext().getPackageName());
            head_iv.setImageResource(bgId);
        }
    }
}
