/*
 * Shows a list of comic styles, each as a cover image, a name and a selection frame, and reports
 * taps through OnStyleClickListener. setData fills the adapter's own list with the same ComicStyle
 * objects the caller passes. setSelectedStyle flips the isSelected flag on those shared objects,
 * so the selection state lives on the items rather than in the adapter. onBindViewHolder reads
 * that flag to show or hide the selection view, and setSelectedStyle triggers a refresh itself
 * whenever any flag changed.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class AiComicStyleAdapter extends RecyclerView.Adapter<AiComicStyleAdapter.StyleViewHolder> {

    /**
     * Callback for a tapped row. It receives the position fixed when the row was bound, together
     * with the item bound there.
     */
    public interface OnStyleClickListener {
        void onStyleClick(int position, ComicStyle style);
    }

    private final OnStyleClickListener listener;
    /**
     * This list belongs to the adapter, but its entries are the caller's objects. The isSelected
     * changes made by setSelectedStyle are therefore visible to the caller too.
     */
    private final List<ComicStyle> data = new ArrayList<>();

    public AiComicStyleAdapter(OnStyleClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_comic_style, parent, false);
        return new StyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        ComicStyle item = data.get(position);
        holder.tvName.setText(item.name);
        // Visibility and background are both set on every bind, so a recycled holder never keeps
        // the frame state of the style it showed before.
        holder.selectionView.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        holder.selectionView.setBackgroundResource(item.isSelected
                ? R.drawable.bg_ai_comic_create_style_selected
                : R.drawable.bg_ai_comic_create_style_normal);

        // The dp10 dimension is turned into pixels here and passed to RoundedCorners, so the value
        // scales with screen density.
        int radius = holder.itemView.getResources().getDimensionPixelSize(R.dimen.dp10);
        // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the cover
        // and then its corners are rounded. The placeholder shows until the load finishes.
        Glide.with(holder.itemView.getContext())
                .load(item.imageUrl)
                .placeholder(R.drawable.ai_comic_header_hero)
                .apply(new RequestOptions().transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(radius)
                )))
                .into(holder.ivCover);

        // A new listener replaces the one from the holder's previous row on every bind. The
        // position and item passed on are the ones fixed at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStyleClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Null just empties the list. Everything is refreshed because the old and new contents are not
     * compared.
     */
    public void setData(List<ComicStyle> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every style whose name equals styleName and unmarks the rest. TextUtils.equals treats
     * two nulls as equal, and null entries are skipped. Example: with A selected and styleName B,
     * A becomes false and B becomes true, changed is true and the list redraws. Calling again with
     * B changes nothing, so there is no refresh.
     */
    public void setSelectedStyle(String styleName) {
        boolean changed = false;
        for (ComicStyle style : data) {
            boolean selected = style != null && TextUtils.equals(style.name, styleName);
            if (style != null && style.isSelected != selected) {
                style.isSelected = selected;
                changed = true;
            }
        }
        if (changed) {
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the three child views, looked up once when the row is inflated, so binding does not
     * repeat findViewById.
     */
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
