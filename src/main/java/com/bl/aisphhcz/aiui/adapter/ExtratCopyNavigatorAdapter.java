/*
 * Builds the tab titles for a MagicIndicator navigator. Each tab inflates
 * layout_extract_copy_indicator, shows the inherited navigatorTitles entry at its index and
 * switches the pager through the inherited mViewPager when tapped. When a tab is selected its
 * marker view appears and its text turns bold in title_color. When deselected the marker is hidden
 * and the text is set in normal weight and second_color. The text stays 16sp in both states.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ExtratCopyNavigatorAdapter extends BaseNavigatorAdapter {
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no separate indicator is drawn, so selection is shown only by each
        // title view's marker and text style.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_extract_copy_indicator);
        final TextView indicatorText = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        final View indicatorIma = commonPagerTitleView.findViewById(R.id.indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                indicatorIma.setVisibility(View.VISIBLE);
                indicatorText.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                indicatorText.setTextSize(16);
                // The string is rebuilt from the plain text, which drops any span set before. The
                // bold and normal spans therefore replace each other and never pile up on the same
                // text.
                SpannableString s = new SpannableString(indicatorText.getText().toString());
                StyleSpan bold_span = new StyleSpan(Typeface.BOLD);
                s.setSpan(bold_span, 0, s.length(), 0);
                indicatorText.setText(s);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorIma.setVisibility(View.GONE);
                indicatorText.setTextColor(ContextCompat.getColor(context, R.color.second_color));
                indicatorText.setTextSize(16);
                SpannableString s = new SpannableString(indicatorText.getText().toString());
                StyleSpan normal_span = new StyleSpan(Typeface.NORMAL);
                s.setSpan(normal_span, 0, s.length(), 0);
                indicatorText.setText(s);
            }

            // onLeave and onEnter are empty, so nothing changes gradually during a swipe. The
            // style flips at once when onSelected or onDeselected fires.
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
                // index is the tab position captured when this view was built, so each tab always
                // opens its own page.
                mViewPager.setCurrentItem(index);
            }
        });
        // onSelected and onDeselected restyle whatever text is showing, so this title is the text
        // that gets bolded or unbolded later. An index past the end of navigatorTitles throws
        // here.
        indicatorText.setText(navigatorTitles.get(index));
        return commonPagerTitleView;
    }
}
