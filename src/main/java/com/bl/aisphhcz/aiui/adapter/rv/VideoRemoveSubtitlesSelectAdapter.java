/*
 * Backs a grid of subtitle-removal lines in which each item's own type picks its view: headers get
 * a padded TextView built in code, and lines inflate item_text_select3. convert fills each row
 * from its item and compares the item's data index with selectPosition to draw the selected state.
 * selectItem moves that index and redraws only the old and new rows, and setList clears it. The
 * stored index is a data index, so every notify call adds the base adapter's header count.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.RouteStatusesBean;
import com.bl.aisphhcz.network.bean.VideoRemoveGridItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The subtitle-removal lines in a grid: type 1 items are section headers (their title over the
 * whole row), type 2 items are lines ("name:status", busy lines marked by the icon) of which one
 * can be selected. Nothing is selected until {@link #selectItem(int)}.
 */
public class VideoRemoveSubtitlesSelectAdapter extends BaseQuickAdapter<VideoRemoveGridItem, BaseViewHolder> {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_LINE = 2;

    /**
     * Data index of the selected line, or NO_POSITION (-1) when there is none; nothing here shifts
     * it when items are inserted or removed, and only setList resets it.
     */
    private int selectPosition = RecyclerView.NO_POSITION;

    public VideoRemoveSubtitlesSelectAdapter() {
        super(R.layout.item_text_select3);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The item's type is the view type: type 1 gets the header view, and any other value falls
        // through to the line layout in both onCreateDefViewHolder and convert.
        return getData().get(position).getType();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            TextView title = new TextView(parent.getContext());
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 8 dp to pixels for the current screen, e.g. 16 px at a density of 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    parent.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding);
            title.setTextColor(parent.getContext().getColor(R.color.title_color));
            return createBaseViewHolder(title);
        }
        return createBaseViewHolder(parent, R.layout.item_text_select3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoRemoveGridItem item) {
        if (item.getType() == TYPE_TITLE) {
            ((TextView) holder.itemView).setText(item.getTitle());
            return;
        }
        RouteStatusesBean line = item.getData();
        // getItemPosition looks up the item's index in the data, which is what selectPosition
        // stores, not the adapter position.
        boolean selected = getItemPosition(item) == selectPosition;
        TextView contentTv = holder.getView(R.id.content_tv);
        if (line != null) {
            contentTv.setText(String.format("%s:%s", line.getName(), line.getStatusStr()));
            // The icon's selected state marks a busy line and is separate from the row selection
            // set below.
            holder.getView(R.id.iv).setSelected(line.isBusy());
        } else {
            contentTv.setText("");
        }
        // Both the row background and the text colour follow the selection, giving white text on
        // the selected row.
        holder.getView(R.id.cl).setSelected(selected);
        contentTv.setTextColor(getContext().getColor(selected ? R.color.white : R.color.title_color));
    }

    /** Selects the line at position; headers and positions outside the list are ignored. */
    public void selectItem(int position) {
        if (position < 0 || position >= getData().size() || getData().get(position).getType() != TYPE_LINE) {
            return;
        }
        int old = selectPosition;
        selectPosition = position;
        // The old row is redrawn only if its index still lies inside the list, e.g. after the data
        // shrank below it.
        if (old != RecyclerView.NO_POSITION && old < getData().size()) {
            notifyItemChanged(old + getHeaderLayoutCount());
        }
        // Adapter positions count the header views first, so with one header, data index 3 is
        // adapter position 4.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    /** The selected line, or null when none is selected. */
    @Nullable
    public VideoRemoveGridItem getSelectedItem() {
        if (selectPosition < 0 || selectPosition >= getData().size()) {
            return null;
        }
        return getData().get(selectPosition);
    }

    /** A new list drops the selection. */
    @Override
    public void setList(@Nullable java.util.Collection<? extends VideoRemoveGridItem> list) {
        // Cleared before super.setList so the new rows are bound with nothing selected.
        selectPosition = RecyclerView.NO_POSITION;
        super.setList(list);
    }
}
