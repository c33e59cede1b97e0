/*
 * Shows a tab-like row of category titles, with the selected one drawn in a dark colour above a
 * visible indicator. The adapter keeps the titles list it was given and the selected index.
 * Tapping a row updates the index, redraws the two affected rows, then passes the tapped position
 * to the registered listener. The owner can also call setSelectedPosition, which redraws without
 * notifying the listener.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import java.util.List;

import androidx.annotation.NonNull;

public class CategoryTitleRvAdapter extends RecyclerView.Adapter<CategoryTitleRvAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list appear on the next count or
     * bind.
     */
    private List<String> categories;
    /**
     * Starts on the first title and is never checked against the list size.
     */
    private int selectedPosition = 0;
    private OnCategoryItemSelectedListener listener;

    public CategoryTitleRvAdapter(List<String> categories) {
        this.categories = categories;
    }

    public void setOnCategoryItemSelectedListener(OnCategoryItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryItemSelectedListener {
        void onCategoryItemSelected(int position);
    }

    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        // Passing the current position just rebinds that row twice.
        selectedPosition = position;

        // 刷新旧的选中项和新的选中项
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public CategoryTitleRvAdapter.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.adapter_category_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryTitleRvAdapter.ViewHolder holder, int position) {
        // Whether a row is selected depends only on its position matching selectedPosition.
        holder.bind(categories.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        LinearLayout titleLl;
        View viewIndicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv_title);
            titleLl = itemView.findViewById(R.id.ll_title);
            viewIndicator = itemView.findViewById(R.id.view_indicator);

            itemView.setOnClickListener(v -> {
                // NO_POSITION is returned when the holder no longer maps to an adapter position,
                // for example right after removal; such taps are ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setSelectedPosition(position);
                    // The listener is optional; the selection still changes when none is set.
                    if (listener != null) {
                        listener.onCategoryItemSelected(position);
                    }
                }
            });
        }

        void bind(String title, boolean isSelected) {
            titleTv.setText(title);
            // Selected titles use #0B0B0B with the indicator shown. Others use #636363 with the
            // indicator INVISIBLE, which keeps its space in the layout.
            if (isSelected) {
                titleTv.setTextColor(Color.parseColor("#0B0B0B"));
                viewIndicator.setVisibility(View.VISIBLE);
            } else {
                titleTv.setTextColor(Color.parseColor("#636363"));
                viewIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }
}
