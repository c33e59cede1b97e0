/*
 * Shows comic cards with a rounded cover, a title, a colored tag, a heat count and an optional
 * badge, and reports taps with the ComicListDataItem. AiComicUtils decides the tag text, whether
 * the tag gets the warm orange or the blue style, and whether the item counts as new or hot.
 * setData replaces the list and refreshes all of it. appendData adds entries at the end and
 * announces only the inserted range, so existing cards are not rebound. getDataCount exposes the
 * current size.
 */
package com.bl.aisphhcz.aiui.aicomic.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.aicomic.AiComicUtils;
import com.bl.aisphhcz.network.bean.ComicListDataItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class ComicCardAdapter extends RecyclerView.Adapter<ComicCardAdapter.ViewHolder> {

    public interface OnComicClickListener {
        void onComicClick(ComicListDataItem item);
    }

    private final OnComicClickListener listener;
    private final List<ComicListDataItem> data = new ArrayList<>();

    public ComicCardAdapter(OnComicClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_comic_card, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComicListDataItem item = data.get(position);
        // The dp10 dimension in pixels is the value passed to RoundedCorners.
        int radius = holder.itemView.getResources().getDimensionPixelSize(R.dimen.dp10);
        // The image is cropped to fill first and its corners are rounded afterwards, so the
        // rounding applies to the cropped frame.
        Glide.with(holder.itemView.getContext())
                .load(item.coverurl)
                .placeholder(R.drawable.ai_comic_header_hero)
                .apply(new RequestOptions().transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(radius)
                )))
                .into(holder.ivCover);

        // A null or empty name shows the fixed fallback title instead.
        holder.tvTitle.setText(TextUtils.isEmpty(item.name) ? "未命名漫剧" : item.name);
        // The warm check runs on the final text, so the fallback string decides the color when
        // buildTagText yields nothing.
        String tagText = AiComicUtils.buildTagText(item);
        if (TextUtils.isEmpty(tagText)) {
            tagText = holder.itemView.getContext().getString(R.string.ai_comic_tag_fallback);
        }
        holder.tvTag.setText(tagText);
        boolean warmTag = AiComicUtils.isWarmTag(tagText);
        holder.tvTag.setBackgroundResource(warmTag
                ? R.drawable.bg_ai_comic_tag_orange
                : R.drawable.bg_ai_comic_tag_blue);
        holder.tvTag.setTextColor(holder.itemView.getResources().getColor(
                warmTag ? R.color.ai_comic_tag_orange_text : R.color.ai_comic_tag_blue_text));
        // A null or empty viewcount shows the heat fallback string. Any other value is displayed
        // unchanged.
        holder.tvHeat.setText(TextUtils.isEmpty(item.viewcount)
                ? holder.itemView.getContext().getString(R.string.ai_comic_heat_fallback)
                : item.viewcount);
        // New takes priority, so an item that is both new and hot gets only the new badge. The
        // GONE branch clears a badge left on a recycled holder.
        if (AiComicUtils.isNew(item)) {
            holder.ivBadge.setVisibility(View.VISIBLE);
            holder.ivBadge.setImageResource(R.drawable.ai_comic_badge_new);
        } else if (AiComicUtils.isHot(item)) {
            holder.ivBadge.setVisibility(View.VISIBLE);
            holder.ivBadge.setImageResource(R.drawable.ai_comic_badge_hot);
        } else {
            holder.ivBadge.setVisibility(View.GONE);
        }

        // Set on each bind, so a recycled card reports its current item.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onComicClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ComicListDataItem> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without notifying. Example: with 20 cards and 10 new ones, start
     * is 20 and positions 20 to 29 are announced as inserted.
     */
    public void appendData(List<ComicListDataItem> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public int getDataCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final ImageView ivBadge;
        final TextView tvTitle;
        final TextView tvTag;
        final TextView tvHeat;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivBadge = itemView.findViewById(R.id.iv_badge);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvHeat = itemView.findViewById(R.id.tv_heat);
        }
    }
}
