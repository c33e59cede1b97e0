/*
 * Horizontal row of text items, one per Level in declaration order, sharing the width equally.
 * Each item's tag holds its Level. A click calls setSelected with notify true, and refresh
 * recolors every item by comparing its tag with selected. Passing notify false changes the level
 * without calling the listener.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 录制速度选择条：极慢、慢、标准、快、极快，选中一项回调监听器。
 */
public class RecordSpeedLevelBar extends LinearLayout {

    public enum Level {
        /**
         * Speed is a factor relative to NORMAL: 1/3 and 0.5 are slower, 2 and 3 faster.
         */
        VERY_SLOW("极慢", 1.0f / 3),
        SLOW("慢", 0.5f),
        NORMAL("标准", 1.0f),
        FAST("快", 2.0f),
        VERY_FAST("极快", 3.0f);

        private final String label;
        private final float speed;

        Level(String label, float speed) {
            this.label = label;
            this.speed = speed;
        }

        public String getLabel() {
            return label;
        }

        public float getSpeed() {
            return speed;
        }
    }

    public interface OnSpeedChangedListener {
        void onSpeedChanged(Level level);
    }

    private OnSpeedChangedListener onSpeedChangedListener;
    /**
     * NORMAL until changed; the constructor's refresh colors it as selected.
     */
    private Level selected = Level.NORMAL;

    public RecordSpeedLevelBar(Context context) {
        this(context, null);
    }

    public RecordSpeedLevelBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordSpeedLevelBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (Level level : Level.values()) {
            TextView item = new TextView(context);
            item.setText(level.getLabel());
            item.setGravity(Gravity.CENTER);
            item.setTag(level);
            item.setOnClickListener(v -> setSelected((Level) v.getTag(), true));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void setOnSpeedChangedListener(OnSpeedChangedListener listener) {
        this.onSpeedChangedListener = listener;
    }

    public Level getSelectedLevel() {
        return selected;
    }

    public void setSelected(Level level, boolean notify) {
        // Selecting the current level again still refreshes and, with notify true, calls the
        // listener again.
        selected = level;
        refresh();
        if (notify && onSpeedChangedListener != null) {
            onSpeedChangedListener.onSpeedChanged(level);
        }
    }

    private void refresh() {
        // Every child must be one of the TextViews created in the constructor, because refresh
        // casts each child.
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            // Tags are enum constants, so identity comparison is enough.
            item.setTextColor(item.getTag() == selected ? Color.parseColor("#FF4081") : Color.WHITE);
        }
    }
}
