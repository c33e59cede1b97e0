/*
 * Lists tools with a name and subtitle and filters them by a search string. setData keeps a
 * private snapshot in copyItems alongside the displayed data. searchByTitle clears the displayed
 * list and refills it from that snapshot, so repeated searches always start from the full set
 * until setData is called again.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ToolsRvAdapter extends AppAdapter<ToolsBean> {

    /**
     * -1 is only the initial value; both constructors overwrite it before any holder is created.
     */
    private int mResLayoutId = -1;
    /**
     * Full, unfiltered copy of the last setData list. It is a separate list so that clearing the
     * displayed data during a search does not lose items.
     */
    List<ToolsBean> copyItems = new ArrayList<>();

    public ToolsRvAdapter(@NonNull Context context) {
        super(context);
        mResLayoutId = R.layout.item_tools;
    }

    public ToolsRvAdapter(@NonNull Context context, int resLayoutId) {
        super(context);
        mResLayoutId = resLayoutId;
    }

    /**
     * Copies the elements into copyItems on every call; a null list empties the snapshot.
     */
    @Override
    public void setData(@Nullable List<ToolsBean> data) {
        super.setData(data);

        copyItems.clear();
        if (data != null) {
            copyItems.addAll(data);
        }
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();
    }

    private final class CreateViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {
        private final TextView title_tv = findViewById(R.id.title_tv);
        private final TextView text_tv = findViewById(R.id.text_tv);

        private CreateViewHolder() {
            super(mResLayoutId);
        }

        @Override
        public void onBindView(int position) {
            ToolsBean item = getItem(position);
            title_tv.setText(item.getName());
            text_tv.setText(item.getSubName());
        }
    }

    /**
     * Matches the title as a literal, case-insensitive substring of each tool name. For example,
     * "ai" matches a name containing "AI". An empty title matches every name. Backslashes are
     * stripped from the title first.
     */
    public void searchByTitle(String title) {
        if (!StringUtil.isEmpty(title)) {
            // 去除title中的“\”字符，替换为空字符串
            title = title.replaceAll("\\\\", "");
        }
        // Empties the displayed list in place; the loop below refills it from copyItems.
        getData().clear();
        // 按字面文本进行不区分大小写的匹配
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(title)));

        for (int i = 0; i < copyItems.size(); i++) {
            // Names that StringUtil reports as empty are skipped, so they never reach the matcher
            // or the results.
            if (StringUtil.isEmpty(copyItems.get(i).getName())) {
                continue;
            }
            ToolsBean model = copyItems.get(i);
            Matcher matcher = pattern.matcher(model.getName());
            // Items with type -1 are never included in results, even when their name matches.
            if (matcher.find() && model.type != -1) {
                getData().add(model);
            }
        }
        // Full refresh, since the filtered list can differ from the previous one at any position.
        notifyDataSetChanged();
    }
}
