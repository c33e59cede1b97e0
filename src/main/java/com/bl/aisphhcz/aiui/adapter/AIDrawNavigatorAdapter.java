/*
 * Builds pill-shaped tab titles for a MagicIndicator CommonNavigator from BaseNavigatorAdapter's
 * title list, using layout_aidraw_indicator. A selected title turns white on the rect_ff843a_r18
 * background, and a deselected one returns to the title color on rect_white_r18. A tap switches
 * the ViewPager given to setViewPage to that index.
 */
package com.bl.aisphhcz.aiui.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class AIDrawNavigatorAdapter extends BaseNavigatorAdapter {
    public AIDrawNavigatorAdapter() {

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied; selection shows through each title's background swap.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_aidraw_indicator);
        final TextView textView = commonPagerTitleView.findViewById(R.id.home_indicator_text);
        CommonPagerTitleView.OnPagerTitleChangeListener onPagerTitleChangeListener = new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setBackgroundResource(R.drawable.rect_ff843a_r18);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                textView.setBackgroundResource(R.drawable.rect_white_r18);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        };
        commonPagerTitleView.setOnPagerTitleChangeListener(onPagerTitleChangeListener);
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index parameter is not declared final, but it can be captured here because
                // it is never reassigned. mViewPager must be set before a tap.
                mViewPager.setCurrentItem(index);
            }
        });
        textView.setText(navigatorTitles.get(index));
        return commonPagerTitleView;

    }
}
