/*
 * Shows a list of ExampleBean rows in a RecyclerView, filling each inflated adapter_example row
 * with the item's subtitle and, unless type is 1, its title. Callers hand in the list, the display
 * type and the click listener through setters. None of the setters notify the RecyclerView, so the
 * caller must refresh it after changing them. A tap on a row's layout reports that row's position
 * to the listener.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.fenvero.common.widget.GradientView;

import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {

    /**
     * Used by onCreateViewHolder to inflate every row, so it must be a context that can inflate
     * views.
     */
    Context context;
    List<ExampleBean> items;
    int type;
    OnItemsClickListener onItemsClickListener;

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExampleViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_example, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, final int position) {
        // With type 1 the title and label views are hidden and the title is never filled. Any
        // other value fills the title from the item; the label is left as the layout defines it.
        if (type == 1) {
            holder.mTitleTv.setVisibility(View.GONE);
            holder.mLabelTv.setVisibility(View.GONE);
        } else {
            holder.mTitleTv.setText(items.get(position).title);
        }
        holder.mSubtitleTv.setText(items.get(position).subtitle);
        // Each bind attaches a fresh listener that captures the position as it was at bind time.
        // setOnItemsClickListener must be called before any row can be tapped, or the click throws
        // NullPointerException.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemsClickListener.onItemsClick(position);
            }
        });
    }

    class ExampleViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitleTv;
        private final TextView mSubtitleTv;
        GradientView mLabelTv;
        ConstraintLayout layout;

        public ExampleViewHolder(View view) {
            super(view);
            mTitleTv = view.findViewById(R.id.m_title_tv);
            mSubtitleTv = view.findViewById(R.id.m_subtitle_tv);
            mLabelTv = view.findViewById(R.id.m_label_tv);
            layout = view.findViewById(R.id.layout);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads items before setItems has
        // been called.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ExampleBean> items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }


}
