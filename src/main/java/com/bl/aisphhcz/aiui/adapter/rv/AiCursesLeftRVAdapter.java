/*
 * Shows a list of AiCursesBean rows as selectable type names, each with a count badge that appears
 * only while its amount is above zero. A selected row is drawn bold in the theme colour; setSelect
 * and setSelectTypeId pick the selected row by position or by typeId. setMarkWithTypeId keeps each
 * row's count in step with child items: it adds or removes one on the row whose typeId matches the
 * child. Every change edits the beans held in getData() in place and redraws only the rows it
 * touched through notifyItemChanged.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.AiCursesBean;
import com.fenvero.common.widget.GradientView;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AiCursesLeftRVAdapter extends AppAdapter<AiCursesBean> {

    /**
     * Layout inflated by each holder. CreateViewHolder reads it in its constructor, so the
     * two-argument constructor's value applies to every holder.
     */
    private int mResLayoutId = R.layout.item_ai_curses_left;

    public AiCursesLeftRVAdapter(@NonNull Context context) {
        super(context);
    }

    public AiCursesLeftRVAdapter(@NonNull Context context, int resLayoutId) {
        super(context);
        mResLayoutId = resLayoutId;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();
    }

    /**
     * Only the first row with this typeId changes, by exactly one, and only that row is redrawn;
     * if no row matches, nothing happens.
     */
    private void addWithTypeId(int typeId) {
        for (int i = 0; i < getCount(); i++) {
            AiCursesBean item = getData().get(i);
            if (item.getTypeId() == typeId) {
                item.setAmount(item.getAmount() + 1);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The amount is not clamped here; onBindView hides the badge for any amount not above zero.
     */
    private void removeWithTypeId(int typeId) {
        for (int i = 0; i < getCount(); i++) {
            AiCursesBean item = getData().get(i);
            if (item.getTypeId() == typeId) {
                item.setAmount(item.getAmount() - 1);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void setData(@Nullable List<AiCursesBean> list) {
        super.setData(list);
    }

    /**
     * The child's selected flag must already hold its new state, such as the item returned by
     * AiCursesRightInfoRVAdapter.setSelect after its toggle. Example: a child of typeId 3 turned
     * on moves the row with typeId 3 from 0 to 1 and shows the badge "1"; turned off, it drops
     * back to 0 and the badge hides.
     */
    public void setMarkWithTypeId(AiCursesBean.ListDTOX.ListDTO listDTO) {
        if (listDTO == null) {
            return;
        }
        if (listDTO.selected) {
            addWithTypeId(listDTO.getTypeId());
        } else {
            removeWithTypeId(listDTO.getTypeId());
        }
    }

    /**
     * Leaves position as the only selected row and redraws only rows whose flag changes. Example:
     * going from row 1 to row 3 refreshes rows 1 and 3. A position outside the list clears every
     * selection.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean item = getData().get(i);
            if (item.selected != (position == i)) {
                item.selected = position == i;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears every flag, then sets it on each row whose typeId matches, so duplicate typeIds all
     * end up selected and an unknown typeId leaves none selected.
     */
    public void setSelectTypeId(int typeId) {
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean item = getData().get(i);
            if (item.selected) {
                item.selected = false;
                notifyItemChanged(i);
            }
            if (item.getTypeId() == typeId) {
                item.selected = true;
                notifyItemChanged(i);
            }
        }
    }

    private final class CreateViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView title_tv = (TextView) findViewById(R.id.title_tv);
        private final GradientView num_tv = (GradientView) findViewById(R.id.num_tv);

        private CreateViewHolder() {
            super(mResLayoutId);
        }

        @Override
        public void onBindView(int position) {
            AiCursesBean item = getItem(position);
            title_tv.setText(item.getTypeName());
            if (item.selected) {
                title_tv.setTextColor(getColor(R.color.theme_color));
                title_tv.setTypeface(null, Typeface.BOLD);
            } else {
                title_tv.setTextColor(getColor(R.color.title_color));
                title_tv.setTypeface(null, Typeface.NORMAL);
            }

            // The amount is shown as its plain decimal text.
            if (item.getAmount() > 0) {
                num_tv.setVisibility(View.VISIBLE);
                num_tv.setText(item.getAmount() + "");
            } else {
                num_tv.setVisibility(View.GONE);
            }
        }
    }
}
