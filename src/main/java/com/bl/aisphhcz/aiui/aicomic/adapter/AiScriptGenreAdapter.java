/*
 * Shows a list of genre strings as chips and highlights the chip at selectedPosition with the
 * selected background and light text. A tap only reports its position through OnItemClickListener
 * and does not move the highlight. The highlight changes only when setSelectedPosition is called,
 * which redraws every chip.
 */
package com.bl.aisphhcz.aiui.aicomic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import java.util.List;

import androidx.annotation.NonNull;

public class AiScriptGenreAdapter extends RecyclerView.Adapter<AiScriptGenreAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference rather than copied, and may be null, in which case getItemCount reports no
     * items.
     */
    private final List<String> genreList;
    private final OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first genre is highlighted before any call to setSelectedPosition. There
     * is no range check, so a value outside the list highlights nothing.
     */
    private int selectedPosition = 0;

    public AiScriptGenreAdapter(List<String> genreList, OnItemClickListener listener) {
        this.genreList = genreList;
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_script_genre, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean selected = selectedPosition == position;
        holder.tvGenre.setText(genreList.get(position));
        holder.tvGenre.setBackgroundResource(selected
                ? R.drawable.bg_ai_comic_chip_selected
                : R.drawable.bg_ai_comic_chip_normal);
        // Background and text color switch together, so a recycled chip never pairs the selected
        // drawable with the normal text color.
        holder.tvGenre.setTextColor(ContextCompat.getColor(
                holder.itemView.getContext(),
                selected ? R.color.ai_comic_text_light : R.color.ai_comic_chip_normal_text));

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return genreList == null ? 0 : genreList.size();
    }

    /**
     * Redraws every chip because the previous position is not kept, so the two changed chips
     * cannot be refreshed alone.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvGenre;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGenre = itemView.findViewById(R.id.tv_genre);
        }
    }
}
