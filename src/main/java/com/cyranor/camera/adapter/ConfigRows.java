/*
 * Binds the individual rows of the prompter settings list onto their view-binding layouts, and is
 * shared by both settings adapters. Each bind method reads the current value from the given
 * PrefsStore, writes the user's new value back with putInt2, and then hands it to an IntConsumer,
 * so the caller decides what else happens, such as updating row data or posting an event. Because
 * rows are recycled, every bind first clears listeners or child views left by a previous binding
 * before setting the new state.
 */
package com.cyranor.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.cyranor.camera.utils.AppUtils;
import com.cyranor.camera.utils.PrefsStore;

import java.util.function.IntConsumer;

import app.ui.binding.ItemConfigApptypeBinding;
import app.ui.binding.ScrollSpeedConfigBinding;
import app.ui.binding.TelSpeedConfigBinding;
import app.ui.binding.TextColorBinding;
import app.ui.binding.TextSizeItemBinding;

/**
 * 提词设置各行的绑定：提词方式、字号、滚动速度、文字颜色、打开其他 App。
 * 设置写入默认偏好（TEXT_TYPE、xfTvSize、TEXT_SPEED、xfTvClr），再交给回调。
 */
final class ConfigRows {

    static final String KEY_TEXT_TYPE = "TEXT_TYPE";
    static final String KEY_TEXT_SIZE = "xfTvSize";
    static final String KEY_TEXT_SPEED = "TEXT_SPEED";
    static final String KEY_TEXT_COLOR = "xfTvClr";

    static final int MIN_TEXT_SIZE = 12;
    static final int MAX_TEXT_SIZE = 40;
    static final int MAX_SCROLL_RATE = 90;

    static final int[] COLORS = {
            Color.WHITE, Color.LTGRAY, Color.YELLOW, Color.GREEN, Color.CYAN, Color.parseColor("#FF4081")
    };

    private ConfigRows() {
    }

    /**
     * 提词方式：0 跟读识别，1 自动滚动。
     */
    static void bindMode(View itemView, PrefsStore prefs, IntConsumer onChanged) {
        TelSpeedConfigBinding b = TelSpeedConfigBinding.bind(itemView);
        b.telSpeedText.setText("提词方式");
        b.radioView.setText("跟读识别");
        b.radioView2.setText("自动滚动");
        // Clears any listener from a recycled row before the checked states are set in code.
        b.radioGroup.setOnCheckedChangeListener(null);
        int type = prefs.getInt(KEY_TEXT_TYPE, 0);
        b.radioView.setChecked(type == 0);
        b.radioView2.setChecked(type == 1);
        // Click listeners are used rather than the group's change listener, so only a user tap can
        // change the mode.
        b.radioView.setOnClickListener(v -> changeMode(prefs, 0, onChanged));
        b.radioView2.setOnClickListener(v -> changeMode(prefs, 1, onChanged));
    }

    private static void changeMode(PrefsStore prefs, int type, IntConsumer onChanged) {
        // Tapping the already-selected option writes nothing and fires no callback.
        if (prefs.getInt(KEY_TEXT_TYPE, 0) == type) {
            return;
        }
        prefs.putInt2(KEY_TEXT_TYPE, type);
        onChanged.accept(type);
    }

    static void bindTextSize(View itemView, PrefsStore prefs, IntConsumer onChanged) {
        TextSizeItemBinding b = TextSizeItemBinding.bind(itemView);
        int size = prefs.getInt(KEY_TEXT_SIZE, 16);
        b.tvTelSpeed.setText("字号 " + size);
        b.seekBarTextSize.setOnSeekBarChangeListener(null);
        // The bar range is 0..28 and the size is progress plus 12: the default 16 shows as
        // progress 4, and a full bar saves 40.
        b.seekBarTextSize.setMax(MAX_TEXT_SIZE - MIN_TEXT_SIZE);
        b.seekBarTextSize.setProgress(size - MIN_TEXT_SIZE);
        // StopListener reports only on release, so one drag makes a single prefs write and
        // callback.
        b.seekBarTextSize.setOnSeekBarChangeListener(new StopListener(progress -> {
            int value = progress + MIN_TEXT_SIZE;
            prefs.putInt2(KEY_TEXT_SIZE, value);
            b.tvTelSpeed.setText("字号 " + value);
            onChanged.accept(value);
        }));
    }

    /**
     * 滚动速度：保存的是 rate（0..90），越大滚得越快。
     */
    static void bindScrollSpeed(View itemView, PrefsStore prefs, IntConsumer onChanged) {
        ScrollSpeedConfigBinding b = ScrollSpeedConfigBinding.bind(itemView);
        b.telSpeedText.setText("滚动速度");
        b.scrollSeekBar.setOnSeekBarChangeListener(null);
        b.scrollSeekBar.setMax(MAX_SCROLL_RATE);
        // The stored rate is the bar progress itself, with 30 when nothing is saved.
        b.scrollSeekBar.setProgress(prefs.getInt(KEY_TEXT_SPEED, 30));
        b.scrollSeekBar.setOnSeekBarChangeListener(new StopListener(progress -> {
            prefs.putInt2(KEY_TEXT_SPEED, progress);
            onChanged.accept(progress);
        }));
    }

    static void bindTextColor(View itemView, PrefsStore prefs, IntConsumer onChanged) {
        TextColorBinding b = TextColorBinding.bind(itemView);
        b.tvTelSpeed.setText("文字颜色");
        LinearLayout layout = b.textColorLayout;
        // Swatches are rebuilt on every bind, so old ones from a recycled row or a previous pick
        // must go first.
        layout.removeAllViews();
        Context context = itemView.getContext();
        // Swatch size is 28 dp in pixels and the margin is a third of it; at density 3 that is 84
        // px with 28 px margins, and the selected swatch gets a 14 px stroke against 1 px for the
        // rest.
        int sizePx = (int) (28 * context.getResources().getDisplayMetrics().density);
        int margin = sizePx / 3;
        // Highlighting compares exact ARGB ints, so a stored colour not in COLORS leaves no swatch
        // highlighted.
        int current = prefs.getInt(KEY_TEXT_COLOR, Color.WHITE);
        for (int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            circle.setStroke(color == current ? margin / 2 : 1, Color.GRAY);
            swatch.setBackground(circle);
            swatch.setTag(color);
            swatch.setOnClickListener(v -> {
                int picked = (Integer) v.getTag();
                prefs.putInt2(KEY_TEXT_COLOR, picked);
                onChanged.accept(picked);
                // Rebinding the whole row redraws the strokes, so the highlight moves to the
                // picked swatch.
                bindTextColor(itemView, prefs, onChanged);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizePx, sizePx);
            params.setMargins(margin, 0, margin, 0);
            layout.addView(swatch, params);
        }
    }

    static void bindOpenApp(View itemView) {
        ItemConfigApptypeBinding b = ItemConfigApptypeBinding.bind(itemView);
        Context context = itemView.getContext();
        b.telSpeedText.setText("打开应用");
        // Each icon passes its own package constant to the same dialog helper.
        b.openTiktokIcon.setOnClickListener(v ->
                AppUtils.Companion.showOpenAppDialog(context, AppUtils.DOUYIN_PACKAGE));
        b.openKsIcon.setOnClickListener(v ->
                AppUtils.Companion.showOpenAppDialog(context, AppUtils.KUAISHOU_PACKAGE));
        b.openBilibiliIcon.setOnClickListener(v ->
                AppUtils.Companion.showOpenAppDialog(context, AppUtils.BILIBILI_PACKAGE));
    }

    /**
     * 只在用户松手时回调，拖动中不反复写入。
     */
    static final class StopListener implements SeekBar.OnSeekBarChangeListener {
        private final IntConsumer onStop;

        StopListener(IntConsumer onStop) {
            this.onStop = onStop;
        }

        /**
         * Progress changes are ignored, so setProgress from code and mid-drag movement never call
         * onStop.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onStop.accept(seekBar.getProgress());
        }
    }
}
