/*
 * Builds tab titles for a MagicIndicator navigator from the inherited navigatorTitles list and
 * mViewPager. A selected tab shows its image and a bold 17sp title in title_color. A deselected
 * tab hides the image and shows a normal 16sp title in C898888. No indicator is drawn.
 */
package com.bl.aisphhcz.aiui.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RightCenterNavigatorAdapter extends BaseNavigatorAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.layout_right_center_indicator);
        final TextView mTitleTv = titleView.findViewById(R.id.m_title_tv);
        final ImageView mPicIv = titleView.findViewById(R.id.m_pic_iv);

        // Each callback rewraps the current text as plain text with a new StyleSpan, so the
        // previous bold or normal span is dropped rather than stacked.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                mPicIv.setVisibility(View.VISIBLE);
                SpannableString sp = new SpannableString(mTitleTv.getText().toString());
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), 0);
                mTitleTv.setText(sp);

                mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.title_color));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                mPicIv.setVisibility(View.GONE);
                SpannableString sp = new SpannableString(mTitleTv.getText().toString());
                sp.setSpan(new StyleSpan(Typeface.NORMAL), 0, sp.length(), 0);
                mTitleTv.setText(sp);

                mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.C898888));
            }
        });

        // Tapping a title moves the pager to this tab's index.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(index);
            }
        });
        // The title comes from navigatorTitles at the same index the click handler uses.
        mTitleTv.setText(navigatorTitles.get(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is returned, so the selected tab is marked only by its image and text
        // style.
        return null;
    }
}
