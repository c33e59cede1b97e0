/*
 * Shows a horizontal picker that lists the fixed camera color effects, followed by whatever makeup
 * entries the host supplies, and reports taps back through three optional listeners. The host
 * pushes makeups with setEffectList, which rebuilds the mixed list. A tap marks that row as
 * selected, repaints the list and routes the entry to the filter or makeup listener by its runtime
 * type. A separate image button flips a local enabled flag, dims itself when off and forwards the
 * new flag. The adapter is created with the fragment, so the list can be filled before or after
 * the view exists.
 */
package com.cyranor.camera.fragment;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PreviewFilterBinding;
import filter.FilterItem;
import makeup.DynamicMakeup;

/**
 * 特效面板（布局 view_preview_filter）：上面一排滤镜（相机的颜色效果），后面接可用的动态妆容；
 * 暗角按钮开关特效。
 */
public class PreviewEffectFragment extends Fragment {

    /**
     * Called with the new flag after each tap on the vignette image; the flag starts at true, so
     * the first tap reports false.
     */
    public interface OnEffectToggledListener {
        void onEffectToggled(boolean enabled);
    }

    /**
     * Receives a FilterItem whose name is one of the color effect strings in FILTER_EFFECTS.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterItem item);
    }

    /**
     * Receives one of the makeup entries passed in through setEffectList.
     */
    public interface OnEffectSelectedListener {
        void onEffectSelected(DynamicMakeup makeup);
    }

    /** 滤镜名即 Camera.Parameters 的颜色效果值。 */
    static final String[] FILTER_EFFECTS = {
            Camera.Parameters.EFFECT_NONE,
            Camera.Parameters.EFFECT_MONO,
            Camera.Parameters.EFFECT_SEPIA,
            Camera.Parameters.EFFECT_NEGATIVE,
            Camera.Parameters.EFFECT_SOLARIZE,
            Camera.Parameters.EFFECT_POSTERIZE,
            Camera.Parameters.EFFECT_AQUA
    };

    /**
     * Non-null only between onCreateView and onDestroyView; the click handlers that use it exist
     * only while the view does.
     */
    private PreviewFilterBinding binding;
    private OnEffectToggledListener onEffectToggled;
    private OnFilterSelectedListener onFilterSelected;
    private OnEffectSelectedListener onEffectSelected;
    private final List<DynamicMakeup> effectList = new ArrayList<>();
    /**
     * Local state of the vignette toggle, not read from anywhere else, so it starts at true each
     * time the fragment is created.
     */
    private boolean effectEnabled = true;
    /**
     * Outlives view recreation, so setEffectList works even when no view exists; onViewCreated
     * just reattaches it and refills it.
     */
    private final EffectAdapter adapter = new EffectAdapter();

    public void setOnEffectToggled(OnEffectToggledListener listener) {
        this.onEffectToggled = listener;
    }

    public void setOnFilterSelected(OnFilterSelectedListener listener) {
        this.onFilterSelected = listener;
    }

    public void setOnEffectSelected(OnEffectSelectedListener listener) {
        this.onEffectSelected = listener;
    }

    /**
     * Replaces rather than appends: a null argument leaves only the seven filters. The incoming
     * list is copied, so later changes to it do not reach the picker.
     */
    public void setEffectList(List<DynamicMakeup> effects) {
        effectList.clear();
        if (effects != null) {
            effectList.addAll(effects);
        }
        adapter.setList(buildEntries());
    }

    /**
     * Builds fresh FilterItem objects on every call, with only name set, in FILTER_EFFECTS order.
     */
    static List<FilterItem> defaultFilters() {
        List<FilterItem> filters = new ArrayList<>();
        for (String effect : FILTER_EFFECTS) {
            FilterItem item = new FilterItem();
            item.name = effect;
            filters.add(item);
        }
        return filters;
    }

    /**
     * Filters always come first, so with seven filters positions 0 to 6 are filters and position 7
     * onward are makeups; convert and the click handler rely on entries being only these two
     * types.
     */
    private List<Object> buildEntries() {
        List<Object> entries = new ArrayList<>(defaultFilters());
        entries.addAll(effectList);
        return entries;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PreviewFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.filterList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.filterList.setAdapter(adapter);
        adapter.setList(buildEntries());
        // Selection is tracked by adapter position, not by the entry object.
        adapter.setOnItemClickListener((a, v, position) -> {
            Object entry = adapter.getItem(position);
            adapter.selected = position;
            // A full refresh also redraws the previously highlighted row back to white.
            adapter.notifyDataSetChanged();
            if (entry instanceof FilterItem) {
                if (onFilterSelected != null) {
                    onFilterSelected.onFilterSelected((FilterItem) entry);
                }
            } else if (entry instanceof DynamicMakeup) {
                if (onEffectSelected != null) {
                    onEffectSelected.onEffectSelected((DynamicMakeup) entry);
                }
            }
        });
        binding.vignetteImage.setOnClickListener(v -> {
            effectEnabled = !effectEnabled;
            // Alpha 1 when on and 0.4 when off gives the dimmed look for the disabled state.
            binding.vignetteImage.setAlpha(effectEnabled ? 1f : 0.4f);
            if (onEffectToggled != null) {
                onEffectToggled.onEffectToggled(effectEnabled);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** 滤镜和妆容混排的列表（布局 item_preview_filter_view）。 */
    static class EffectAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        /**
         * Adapter position of the highlighted row; it starts at 0, the first filter.
         */
        int selected = 0;

        EffectAdapter() {
            super(R.layout.item_preview_filter_view);
        }

        /**
         * Any entry that is not a FilterItem is cast to DynamicMakeup, whose label is the last
         * path segment of its unzip folder, so a folder ending in /makeup/lips shows lips; a null
         * path shows an empty label.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder holder, Object item) {
            String name;
            if (item instanceof FilterItem) {
                name = ((FilterItem) item).name;
            } else {
                String path = ((DynamicMakeup) item).unzipPath;
                name = path == null ? "" : new File(path).getName();
            }
            holder.setText(R.id.item_filter_name, name);
            holder.setTextColor(R.id.item_filter_name,
                    holder.getAdapterPosition() == selected ? Color.parseColor("#FF4081") : Color.WHITE);
        }
    }
}
