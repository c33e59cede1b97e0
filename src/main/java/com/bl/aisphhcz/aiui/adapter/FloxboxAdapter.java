/*
 * Shows a String array as a RecyclerView of single-text rows inflated from adapter_floxbox. The
 * row whose position equals index is drawn in theme_color and the others in title_color. Tapping a
 * row's text reports its position to the click listener. The setters only store values, so the
 * caller must refresh the RecyclerView after changing the data or the index.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;

public class FloxboxAdapter  extends RecyclerView.Adapter<FloxboxAdapter.FloxboxViewHolder> {
    Context context;
    String[] infos;
    int[] type;
    OnItemsClickListener onItemsClickListener;
    /**
     * Starts at 0, so the first row is highlighted until setIndex is called.
     */
    int index=0;

    public FloxboxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FloxboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FloxboxViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_floxbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FloxboxViewHolder holder, final int position) {
        holder.mNameTv.setText(infos[position]);
        // Both branches set a color, so a recycled holder never keeps the highlight from an
        // earlier row. With index 2, row 2 is theme_color and rows 0, 1 and 3 are title_color.
        if (index == position) {
            holder.mNameTv.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
        }else {
            holder.mNameTv.setTextColor(ContextCompat.getColor(context,R.color.title_color));
        }
        holder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a listener set through setOnItemsClickListener before any tap, or the
                // click throws NullPointerException.
                onItemsClickListener.onItemsClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows, so binding never reads infos before setInfos.
        return infos==null?0:infos.length;
    }

    class FloxboxViewHolder extends RecyclerView.ViewHolder{

        private final TextView mNameTv;

        public FloxboxViewHolder(View view) {
            super(view);
            mNameTv = view.findViewById(R.id.m_name_tv);
        }
    }

    public void setInfos(String[] infos) {
        this.infos = infos;
    }

    public void setType(int[] type) {
        this.type = type;
    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Moving the highlight needs a later refresh of the RecyclerView; only rows bound after this
     * call pick up the new index.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
