/*
 * Builds tab titles for a MagicIndicator navigator from layout_luxury_car_indicator. Each title
 * shows its navigatorTitles entry and sets the inherited mViewPager to its index when tapped. Both
 * states keep 14sp text. Selection shows the marker view and sets the text bold in a blue hex
 * color. Deselection hides the marker and sets the text in normal weight and a dark grey hex
 * color. The colors are parsed from string literals rather than read from resources.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LuxuryCarNavigatorAdapter extends BaseNavigatorAdapter {
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A null indicator leaves selection to be shown only by the marker view and text style
        // inside each title.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_luxury_car_indicator);
        final TextView indicatorText = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        final View indicatorIma = commonPagerTitleView.findViewById(R.id.indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                indicatorIma.setVisibility(View.VISIBLE);
                // The size is the same in both states, so only the color, the weight and the
                // marker change.
                indicatorText.setTextSize(14);
                indicatorText.setTextColor(Color.parseColor("#4366FF"));
                // Rebuilding from the plain text drops the previous span, so the bold and normal
                // styles replace each other rather than accumulate.
                SpannableString s = new SpannableString(indicatorText.getText().toString());
                StyleSpan bold_span = new StyleSpan(Typeface.BOLD);
                s.setSpan(bold_span, 0, s.length(), 0);
                indicatorText.setText(s);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorIma.setVisibility(View.GONE);
                indicatorText.setTextSize(14);
                indicatorText.setTextColor(Color.parseColor("#333333"));
                SpannableString s = new SpannableString(indicatorText.getText().toString());
                StyleSpan normal_span = new StyleSpan(Typeface.NORMAL);
                s.setSpan(normal_span, 0, s.length(), 0);
                indicatorText.setText(s);
            }

            // The empty transition callbacks mean the style switches at once on selection, not
            // gradually during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }


            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured index ties each tab to its own page.
                mViewPager.setCurrentItem(index);
            }
        });
        // The text set here is what onSelected and onDeselected later re-span, so they must run
        // after this title is in place.
        indicatorText.setText(navigatorTitles.get(index));
        return commonPagerTitleView;
    }
}
