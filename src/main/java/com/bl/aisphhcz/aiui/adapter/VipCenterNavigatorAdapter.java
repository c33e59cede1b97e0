/*
 * Builds tab titles for a MagicIndicator navigator backed by mViewPager and navigatorTitles from
 * the base adapter. Each title holds two text views with the same label, one unchecked and one
 * checked. Selection swaps which of the two is visible, so the look of each state comes from the
 * inflated layout. Tapping a title switches the pager to that index.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class VipCenterNavigatorAdapter extends BaseNavigatorAdapter {

    /**
     * Returns no indicator, since the checked text view alone marks the selected tab.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_vip_center_indicator);
        TextView uncheckTv = commonPagerTitleView.findViewById(R.id.uncheck_tv);
        TextView checkTv = commonPagerTitleView.findViewById(R.id.check_tv);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // Exactly one of the two views is visible after each callback. Leave and enter are
            // left empty, so the swap happens without a transition.
            @Override
            public void onSelected(int index, int totalCount) {
                uncheckTv.setVisibility(View.GONE);
                checkTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                uncheckTv.setVisibility(View.VISIBLE);
                checkTv.setVisibility(View.GONE);
            }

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
                // Uses the index captured from getTitleView, so each title selects its own page.
                mViewPager.setCurrentItem(index);
            }
        });
        // Both views get the same label so that swapping their visibility changes only the
        // styling.
        uncheckTv.setText(navigatorTitles.get(index));
        checkTv.setText(navigatorTitles.get(index));
        return commonPagerTitleView;
    }
}
