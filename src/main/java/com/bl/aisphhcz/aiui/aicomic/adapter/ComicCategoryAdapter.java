/*
 * Shows comic categories as a row of chips with one selected at a time, and reports a change of
 * selection through OnCategoryClickListener. A tap moves the selection inside the adapter itself,
 * and only the old and new chips are redrawn. setData resets the selection to the first entry.
 * getSelectedCategory returns null when the selection does not point at a valid entry.
 */
package com.bl.aisphhcz.aiui.aicomic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.ComicCategory;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class ComicCategoryAdapter extends RecyclerView.Adapter<ComicCategoryAdapter.ViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, ComicCategory category);
    }

    private final OnCategoryClickListener listener;
    private final List<ComicCategory> data = new ArrayList<>();
    /**
     * Index into data. It stays 0 even when the list is empty, which getSelectedCategory guards
     * against.
     */
    private int selectedPosition = 0;

    public ComicCategoryAdapter(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root is cast straight to TextView and used as the whole item view, so it
        // must be a TextView.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_comic_category, parent, false);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComicCategory category = data.get(position);
        boolean selected = position == selectedPosition;

        holder.textView.setText(category.name);
        holder.textView.setBackgroundResource(selected
                ? R.drawable.bg_ai_comic_chip_selected
                : R.drawable.bg_ai_comic_chip_normal);
        holder.textView.setTextColor(holder.textView.getResources().getColor(
                selected ? R.color.white : R.color.ai_comic_chip_normal_text));

        // Reads the holder's position at tap time, so the index stays right after items move. Taps
        // on a row without a position, or on the chip already selected, do nothing, so the
        // listener fires only on a real change.
        holder.textView.setOnClickListener(v -> {
            int currentPosition = holder.getBindingAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION || currentPosition == selectedPosition) {
                return;
            }
            // The selection is updated before the listener runs, so getSelectedCategory already
            // returns the new category inside the callback.
            setSelectedPosition(currentPosition);
            if (listener != null) {
                listener.onCategoryClick(currentPosition, data.get(currentPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns null for an empty list or an out-of-range index instead of throwing.
     */
    public ComicCategory getSelectedCategory() {
        if (data.isEmpty() || selectedPosition < 0 || selectedPosition >= data.size()) {
            return null;
        }
        return data.get(selectedPosition);
    }

    public void setData(List<ComicCategory> categories) {
        this.data.clear();
        if (categories != null) {
            this.data.addAll(categories);
        }
        this.selectedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Ignores out-of-range and unchanged positions. Example: moving from 0 to 3 refreshes only
     * items 0 and 3, so the old chip loses the highlight and the new one gains it.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= data.size() || position == selectedPosition) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
