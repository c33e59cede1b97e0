/*
 * Shows the child items of one group as cells of their content text, with each item's selected
 * flag passed to the cell view's selected state. setSelect flips one item's flag, redraws that
 * cell and hands the item back to the caller.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.AiCursesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AiCursesRightInfoRVAdapter extends AppAdapter<AiCursesBean.ListDTOX.ListDTO> {

    private int mResLayoutId = R.layout.item_ai_curses_right_info;

    public AiCursesRightInfoRVAdapter(@NonNull Context context) {
        super(context);
    }

    public AiCursesRightInfoRVAdapter(@NonNull Context context, int resLayoutId) {
        super(context);
        mResLayoutId = resLayoutId;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();
    }

    @Override
    public void setData(@Nullable List<AiCursesBean.ListDTOX.ListDTO> list) {
        super.setData(list);
    }

    /**
     * Appends the children of each group in order, skipping null lists, and creates the list first
     * if there is none. This method sends no change notification after adding.
     */
    public void setParentData(List<AiCursesBean.ListDTOX> mThirdDataX) {
        if (getData() == null) {
            setData(new ArrayList<>());
        }
        for (AiCursesBean.ListDTOX item : mThirdDataX) {
            if (item.getList() == null) {
                continue;
            }
            getData().addAll(item.getList());
        }
    }

    /**
     * This is a toggle: a second call on the same position deselects. The position must lie within
     * getData().
     */
    public AiCursesBean.ListDTOX.ListDTO setSelect(int position) {
        AiCursesBean.ListDTOX.ListDTO item = getData().get(position);
        item.selected = !item.selected;
        notifyItemChanged(position);
        return item;
    }


    private final class CreateViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView title_tv = (TextView) findViewById(R.id.title_tv);

        private CreateViewHolder() {
            super(mResLayoutId);
        }

        @Override
        public void onBindView(int position) {
            AiCursesBean.ListDTOX.ListDTO item = getItem(position);
            title_tv.setText(item.getContent());
            title_tv.setSelected(item.selected);
        }
    }
}
