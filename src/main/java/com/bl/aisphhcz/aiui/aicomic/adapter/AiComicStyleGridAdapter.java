/*
 * Shows comic styles in a grid as a cover, a name and a selection marker, and reports taps with
 * only the tapped ComicStyle. filterAndReplace rebuilds the list from a source, drops null entries
 * and sets each item's isSelected from a name match. setData copies the entries as they are and
 * keeps whatever flags they carry. Both replace the whole list and refresh every cell, and
 * onBindViewHolder turns the flag into the marker's visibility.
 */
package com.bl.aisphhcz.aiui.aicomic.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.ComicStyle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class AiComicStyleGridAdapter extends RecyclerView.Adapter<AiComicStyleGridAdapter.StyleViewHolder> {

    public interface OnStyleClickListener {
        void onStyleClick(ComicStyle style);
    }

    private final OnStyleClickListener listener;
    private final List<ComicStyle> data = new ArrayList<>();

    public AiComicStyleGridAdapter(OnStyleClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_comic_style_grid, parent, false);
        return new StyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        ComicStyle item = data.get(position);
        holder.tvName.setText(item.name);
        holder.selectionView.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);

        // No crop or corner transformation is applied here, unlike the list adapter. The
        // placeholder stays until the image arrives.
        Glide.with(holder.itemView.getContext())
                .load(item.imageUrl)
                .placeholder(R.drawable.ai_comic_header_hero)
                .into(holder.ivCover);

        // Replaced on each bind, so a recycled holder reports the item bound now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStyleClick(item);
            }
        });
    }

    /**
     * Changes the source items' isSelected flags in place. Example: source [A, null, B] with
     * selectedStyleName B yields [A(false), B(true)]. A null selectedStyleName selects only items
     * whose name is also null.
     */
    public void filterAndReplace(List<ComicStyle> source, String selectedStyleName) {
        data.clear();
        if (source != null) {
            for (ComicStyle item : source) {
                if (item == null) {
                    continue;
                }
                item.isSelected = TextUtils.equals(item.name, selectedStyleName);
                data.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Null entries are kept here and selection flags are left untouched, unlike filterAndReplace.
     */
    public void setData(List<ComicStyle> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    static class StyleViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvName;
        final View selectionView;

        StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            selectionView = itemView.findViewById(R.id.view_selection);
        }
    }
}
