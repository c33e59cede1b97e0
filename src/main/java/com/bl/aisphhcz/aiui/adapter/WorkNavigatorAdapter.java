/*
 * Builds the tab titles for a MagicIndicator pager. Each tab inflates layout_aidraw_indicator and
 * shows the entry at the same index in the inherited navigatorTitles list. It swaps text colour
 * and background when the tab is selected or deselected. Tapping a tab moves the inherited
 * mViewPager to that index.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WorkNavigatorAdapter extends BaseNavigatorAdapter {
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        commonPagerTitleView.setContentView(com.bl.aisphhcz.R.layout.layout_aidraw_indicator);
        // Declared final so both anonymous listeners below can capture the same TextView of this
        // tab.
        final TextView indicatorText = (TextView) commonPagerTitleView.findViewById(com.bl.aisphhcz.R.id.home_indicator_text);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // The selected state sets both colour and background, and onDeselected resets
                // both, so any new styling must be added to both callbacks.
                indicatorText.setTextColor(ContextCompat.getColor(context, com.bl.aisphhcz.R.color.white));
                indicatorText.setBackgroundResource(com.bl.aisphhcz.R.drawable.rect_ff843a_r18);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorText.setTextColor(ContextCompat.getColor(context, com.bl.aisphhcz.R.color.title_color));
                indicatorText.setBackgroundResource(com.bl.aisphhcz.R.drawable.rect_white_r18);
            }

            // The swipe-progress callbacks are left empty, so the style changes in one step on
            // selection rather than blending while the user drags.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap made before a pager is attached is ignored rather than throwing.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        // index must be a valid position in navigatorTitles.
        indicatorText.setText(navigatorTitles.get(index));
        return commonPagerTitleView;
    }

}
