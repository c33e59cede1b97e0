/*
 * Lists SortInfo items and filters them by title. setData keeps a full copy in copyItems, and
 * searchByTitle rebuilds the displayed list from that copy, so one search never narrows the next.
 * On each bind, the collect icon shows whether the item is in the JSON list stored in SPUtils
 * under COLLECT_DATA. The row background cycles through six images by position.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CreateSortRvAdapter extends AppAdapter<SortInfo> {

    /**
     * The unfiltered master list. searchByTitle only reads it, so a wider search can bring back
     * items that an earlier search removed.
     */
    List<SortInfo> copyItems = new ArrayList<>();

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateSortHolder(R.layout.adapter_sort2);
    }

    public CreateSortRvAdapter(@NonNull Context context) {
        super(context);
    }

    public void searchByTitle(String title) {
        if (!StringUtil.isEmpty(title)) {
            // Strips backslashes before the text is quoted. An empty title quotes to a pattern
            // that matches every title, so every item comes back.
            title= title.replaceAll("\\\\","");
        }
        // Only the displayed list is emptied. The matches are refilled from copyItems, so clearing
        // here loses nothing.
        getData().clear();
        // The search text is matched literally, case-insensitively
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(title)));
        for (int i = 0; i < copyItems.size(); i++) {
            // find() matches anywhere in the title: "ab" matches "Crab" and "ABC".
            java.util.regex.Matcher matcher = pattern.matcher(copyItems.get(i).title);
            if (matcher.find()) {
                getData().add(copyItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(@Nullable List<SortInfo> data) {
        super.setData(data);
        // The copy is cleared even when data is null, so a null list also empties the search
        // source.
        copyItems.clear();
        if (data!=null)
            copyItems.addAll(data);
    }

    private class CreateSortHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        ImageView mCollectIv = (ImageView)findViewById(R.id.collect_iv);
        TextView mSortTv = (TextView)findViewById(R.id.m_sort_tv);
        TextView mTipTv = (TextView)findViewById(R.id.m_tip_tv);
        ConstraintLayout mItemCl = (ConstraintLayout)findViewById(R.id.item_cl);

        public CreateSortHolder(int id) {
            super(id);
        }

        @Override
        public void onBindView(int position) {
            SortInfo item = getItem(position);
            // The stored list is read and parsed again on every bind. The default "[]" parses to
            // an empty list, so every icon shows unchecked. contains relies on SortInfo's
            // equality.
            String jsonData = (String) SPUtils.get("COLLECT_DATA","[]");
            List<SortInfo> sortInfos = GsonUtils.jsonToList(jsonData,SortInfo.class);
            if (sortInfos.contains(item)){
                mCollectIv.setImageResource(R.mipmap.ic_collect_checked);
            }else{
                mCollectIv.setImageResource(R.mipmap.ic_collect_unchecked);
            }
            mSortTv.setText(item.title);
            mTipTv.setText(item.content);
            // The background repeats every six rows: position 7 gives 7 % 6 = 1, which is
            // bg_creater_item_2.
            switch (position%6){
                case 0:
                    mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_1);
                    break;
                case 1:
                    mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_2);
                    break;
                case 2:
                    mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_3);
                    break;
                case 3:
                    mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_4);
                    break;
                case 4:
                    mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_5);
                    break;
                case 5:
                    mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_6);
                    break;
            }
        }
    }


}
