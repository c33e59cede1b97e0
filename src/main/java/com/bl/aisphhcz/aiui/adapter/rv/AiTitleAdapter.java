/*
 * Shows a list of title strings, one TextView per row, with one row at a time highlighted by a
 * drawable background and a different text colour. A tap makes that row the highlighted one and
 * rebinds every row. The selected index lives only in this adapter and is not reported to any
 * listener.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import java.util.List;

import androidx.annotation.RequiresApi;

public class AiTitleAdapter extends RecyclerView.Adapter {
    Context context;
    List<String> titles;
    /**
     * Index of the highlighted row; it starts at 0, so the first title is highlighted before any
     * tap.
     */
    int aiTitleSelectPosition;

    public AiTitleAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return titles != null ? titles.size() : 0;
    }


    @SuppressLint("RecyclerView")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiTitleAdapter.ViewHolder holder1 = (AiTitleAdapter.ViewHolder) holder;
        String title = titles.get(position);
        holder1.tv.setText(title);

        if (aiTitleSelectPosition == position) {
            holder1.tv.setBackgroundResource(R.drawable.rect_white_5);
            holder1.tv.setTextColor(context.getColor(R.color.title_color_select1));
        } else {
            holder1.tv.setBackground(null);
            holder1.tv.setTextColor(context.getColor(R.color.title_color));
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener keeps the position from bind time; the full refresh rebinds every
                // row with fresh listeners.
                aiTitleSelectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_ai_title, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * This setter sends no change notification.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
