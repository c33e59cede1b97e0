/*
 * Builds a bottom sheet for text styling, with a row of tab titles over four panels: color, font,
 * permutation and margin. The constructor binds all views, restores six slider values saved in
 * SPUtils, fills three RecyclerViews from DataManager, and wires listeners that report choices
 * through OnListener. Color and font taps are reported at once. Slider values are reported and
 * saved only when a drag ends and a listener is set. Margin changes always report all three
 * margins together, using the builder's margin fields as shared state. setListener should be
 * called before the sheet is used, or those events are dropped.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.ColorRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.FontRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectUnderlineRVAdapter;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class FontSettingDialog {

    /**
     * Callback for the code that applies the styles. Each method receives the new value of one
     * setting, except onMargin, which receives the full set of three margins.
     */
    public interface OnListener {
        void onColor(String color);
        void onFont(TextBean font);
        void onFontSize(int fontSize);
        void onFontInterval(int fontInterval);
        void onLineInterval(int lineInterval);
        void onPermutation(int permutaion);
        void onMargin(int topMargin, int leftMargin, int rightMargin);
    }
    public static final class Builder extends BaseDialog2.Builder<Builder> {

        private final RecyclerView mTitleRv;
        private final RecyclerView mColorRv;
        private final RecyclerView mFontRv;
        private final LinearLayout mPermutationLl;
        private final LinearLayout mMarginLl;
        private final SeekBar mFontSizeSb;
        private final TextView mFontSizeTv;
        private final SeekBar mFontIntervalSb;
        private final TextView mFontIntervalTv;
        private final SeekBar mLineIntervalSb;
        private final TextView mLineIntervalTv;
        private final SeekBar mTopMarginSb;
        private final TextView mTopMarginTv;
        private final SeekBar mLeftMarginSb;
        private final TextView mLeftMarginTv;
        private final SeekBar mRightMarginSb;
        private final TextView mRightMarginTv;

        private final ImageView mIvClose;

        /**
         * Drives the tab titles; the id of the tapped item's TextBean decides which panel is
         * visible.
         */
        TextSelectUnderlineRVAdapter mTextSelectUnderlineRVAdapter;

        /**
         * While this is null, taps and drags change only this dialog's own views; nothing is
         * reported or saved.
         */
        @Nullable
        private OnListener mListener;
        /**
         * Current slider values. The constructor overwrites these defaults with saved values, and
         * every margin handler reads all three margin fields when it reports, so these fields must
         * stay in step with the sliders.
         */
        private int mFontSize = 10;
        private int mFontInterval = 10;
        private int mLineInterval = 10;
        private int mTopMargin = 10;
        private int mLeftMargin = 10;
        private int mRightMargin = 10;

        @SuppressLint("SetTextI18n")
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_graphic_picture_font_setting);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            mTitleRv = findViewById(R.id.title_rv);
            mColorRv = findViewById(R.id.color_rv);
            mFontRv = findViewById(R.id.font_rv);
            mPermutationLl = findViewById(R.id.permutation_ll);
            mMarginLl = findViewById(R.id.margin_ll);
            mFontSizeSb = findViewById(R.id.font_size_sb);
            mFontSizeTv = findViewById(R.id.font_size_tv);
            mFontIntervalSb = findViewById(R.id.font_interval_sb);
            mFontIntervalTv = findViewById(R.id.font_interval_tv);
            mLineIntervalSb = findViewById(R.id.line_interval_sb);
            mLineIntervalTv = findViewById(R.id.line_interval_tv);
            mTopMarginSb = findViewById(R.id.top_margin_sb);
            mTopMarginTv = findViewById(R.id.top_margin_tv);
            mLeftMarginSb = findViewById(R.id.left_margin_sb);
            mLeftMarginTv = findViewById(R.id.left_margin_tv);
            mRightMarginSb = findViewById(R.id.right_margin_sb);
            mRightMarginTv = findViewById(R.id.right_margin_tv);

            mIvClose = findViewById(R.id.iv_close);

            // 获取配置
            mFontSize = (int)SPUtils.get("FontSize", 10);
            mFontInterval = (int)SPUtils.get("FontInterval", 10);
            mLineInterval = (int)SPUtils.get("LineInterval", 10);
            // Each slider and its label start from the saved value, and each label shows the raw
            // progress as text.
            mFontSizeSb.setProgress(mFontSize);
            mFontSizeTv.setText(mFontSize + "");
            mFontIntervalSb.setProgress(mFontInterval);
            mFontIntervalTv.setText(mFontInterval + "");
            mLineIntervalSb.setProgress(mLineInterval);
            mLineIntervalTv.setText(mLineInterval + "");

            // Margins are restored the same way; these fields are the state that onMargin later
            // receives.
            mTopMargin = (int)SPUtils.get("TopMargin", 10);
            mLeftMargin = (int)SPUtils.get("LeftMargin", 10);
            mRightMargin = (int)SPUtils.get("RightMargin", 10);
            mTopMarginSb.setProgress(mTopMargin);
            mTopMarginTv.setText(mTopMargin + "");
            mLeftMarginSb.setProgress(mLeftMargin);
            mLeftMarginTv.setText(mLeftMargin + "");
            mRightMarginSb.setProgress(mRightMargin);
            mRightMarginTv.setText(mRightMargin + "");

            mTextSelectUnderlineRVAdapter = new TextSelectUnderlineRVAdapter(context);
            mTextSelectUnderlineRVAdapter.setData(DataManager.getInstance().getFontSettingList());
            // Hides all four panels first, then shows only the one matching the tapped item's id
            // (1 color, 2 font, 3 permutation, 4 margin). Any other id leaves all four panels
            // hidden.
            mTextSelectUnderlineRVAdapter.setOnItemClickListener((view, holder, position) -> {
                mTextSelectUnderlineRVAdapter.setSelectedIndex(position);
                TextBean textBean = mTextSelectUnderlineRVAdapter.getItem(position);
                mColorRv.setVisibility(View.INVISIBLE);
                mFontRv.setVisibility(View.INVISIBLE);
                mPermutationLl.setVisibility(View.INVISIBLE);
                mMarginLl.setVisibility(View.INVISIBLE);
                switch (textBean.id) {
                    case 1:
                        mColorRv.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mFontRv.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mPermutationLl.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mMarginLl.setVisibility(View.VISIBLE);
                        break;
                }
            });
            // Starts with the first title selected.
            mTextSelectUnderlineRVAdapter.setSelectedIndex(0);
            mTitleRv.setAdapter(mTextSelectUnderlineRVAdapter);
            // The titles are laid out four per row.
            mTitleRv.setLayoutManager(new GridLayoutManager(context, 4));

            mIvClose.setOnClickListener(view -> {
               dismiss();
            });

           ColorRVAdapter colorRVAdapter = new ColorRVAdapter();
           colorRVAdapter.setNewInstance(DataManager.getInstance().getColorList());
            // Sends the tapped item's title string as the color value; no selection is tracked for
            // colors here.
            colorRVAdapter.setOnItemClickListener((quickAdapter, view, i) -> {
               String color =  colorRVAdapter.getItem(i).title;
                if (mListener != null) {
                    mListener.onColor(color);
                }
            });
           mColorRv.setAdapter(colorRVAdapter);
           // Color swatches are laid out twelve per row.
           mColorRv.setLayoutManager(new GridLayoutManager(context, 12));


           FontRVAdapter fontRVAdapter = new FontRVAdapter();
           fontRVAdapter.setNewInstance(DataManager.getInstance().getFontList());
           fontRVAdapter.setOnItemClickListener(new OnItemClickListener() {
               @Override
               public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                   // The selection is updated before the listener check, so the highlight moves
                   // even when no listener is set.
                   fontRVAdapter.setSelectPosition(position);
                   if (mListener != null) {
                       mListener.onFont(fontRVAdapter.getItem(position));
                   }
               }
           });
           mFontRv.setAdapter(fontRVAdapter);
           mFontRv.setLayoutManager(new GridLayoutManager(context, 4));
           mFontRv.addItemDecoration(new RecyclerView.ItemDecoration() {
               @Override
               public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                   super.getItemOffsets(outRect, view, parent, state);
                   // Gives each font item a 12 dp gap, converted to pixels, on its left and top.
                   // Right and bottom stay 0, so the grid has no trailing gap on the far edge.
                   int space = Utils.dip2px(12);
                   outRect.set(space, space, 0, 0);
               }
           });
           // Restores the highlighted font from the position that CommonSetting holds.
           fontRVAdapter.setSelectPosition(CommonSetting.instance().getSrtPosition());

           mFontSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                   // The label follows the thumb live, while the listener and storage wait until
                   // the drag ends.
                   mFontSizeTv.setText(String.valueOf(progress));
               }

               @Override
               public void onStartTrackingTouch(SeekBar seekBar) {

               }

               @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
                   // Reports the value and saves it under FontSize only when the drag ends and a
                   // listener is set. A drag made without a listener leaves the stored value
                   // unchanged, so the next dialog restores the older value.
                   if (mListener != null) {
                       mListener.onFontSize(seekBar.getProgress());
                       SPUtils.put("FontSize", seekBar.getProgress());
                   }
               }
           });

            mFontIntervalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mFontIntervalTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Same pattern as font size, stored under FontInterval.
                    if (mListener != null) {
                        mListener.onFontInterval(seekBar.getProgress());
                        SPUtils.put("FontInterval", seekBar.getProgress());
                    }
                }
            });

            mLineIntervalSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mLineIntervalTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Same pattern as font size, stored under LineInterval.
                    if (mListener != null) {
                        mListener.onLineInterval(seekBar.getProgress());
                        SPUtils.put("LineInterval", seekBar.getProgress());
                    }
                }
            });


            mTopMarginSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mTopMarginTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Updates only the top field, then reports it with the current left and right
                    // values. For example, with margins 10/20/30, dragging top to 15 sends
                    // onMargin(15, 20, 30).
                    if (mListener != null) {
                        mTopMargin = seekBar.getProgress();
                        mListener.onMargin(mTopMargin, mLeftMargin, mRightMargin);
                        SPUtils.put("TopMargin", seekBar.getProgress());
                    }
                }
            });


            mLeftMarginSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mLeftMarginTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        // Same pattern for the left margin; the other two values come from the
                        // fields that the top and right handlers keep current.
                        mLeftMargin = seekBar.getProgress();
                        mListener.onMargin(mTopMargin, mLeftMargin, mRightMargin);
                        SPUtils.put("LeftMargin", seekBar.getProgress());
                    }
                }
            });


            mRightMarginSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mRightMarginTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        // Same pattern for the right margin, which completes the three-way margin
                        // update.
                        mRightMargin = seekBar.getProgress();
                        mListener.onMargin(mTopMargin, mLeftMargin, mRightMargin);
                        SPUtils.put("RightMargin", seekBar.getProgress());
                    }
                }
            });
        }

        /**
         * Replaces any earlier listener and returns the builder for chaining.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
