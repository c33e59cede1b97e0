/*
 * Builds the home screen's tab titles for a MagicIndicator navigator. Each tab inflates
 * layout_home_indicator, shows the inherited navigatorTitles entry at its index and sets the
 * inherited mViewPager to that index when tapped. Text is title_color in both states. A selected
 * tab shows its image, grows to 18sp and turns bold. A deselected tab hides the image and returns
 * to 16sp in normal weight.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeNavigatorAdapter extends BaseNavigatorAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No separate indicator is drawn; the image inside each title view marks the selected tab
        // instead.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_home_indicator);
        final TextView indicatorText = (TextView) commonPagerTitleView.findViewById(R.id.home_indicator_text);
        final ImageView indicatorIma = (ImageView) commonPagerTitleView.findViewById(R.id.home_indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                @Override
                public void onSelected(int index, int totalCount) {
                    indicatorIma.setVisibility(View.VISIBLE);
                    // The color is the same as in onDeselected, so only the size, the weight and
                    // the image tell the selected tab apart.
                    indicatorText.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                    indicatorText.setTextSize(18);
                    // Rebuilding from the plain string drops the earlier span, so the bold and
                    // normal styles swap cleanly and never stack.
                    SpannableString s = new SpannableString(indicatorText.getText().toString());
                    StyleSpan bold_span = new StyleSpan(Typeface.BOLD);
                    s.setSpan(bold_span, 0, s.length(), 0);
                    indicatorText.setText(s);
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    indicatorIma.setVisibility(View.GONE);
                    indicatorText.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                    indicatorText.setTextSize(16);
                    SpannableString s = new SpannableString(indicatorText.getText().toString());
                    StyleSpan normal_span = new StyleSpan(Typeface.NORMAL);
                    s.setSpan(normal_span, 0, s.length(), 0);
                    indicatorText.setText(s);
                }

            // With onLeave and onEnter empty, the size jumps from 16sp to 18sp when selection
            // changes rather than scaling with the swipe percent.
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
                // index is the tab position captured when the view was built.
                mViewPager.setCurrentItem(index);
            }
        });
        // The selection callbacks restyle whatever text is showing, so this title is what they
        // later bold or unbold.
        indicatorText.setText(navigatorTitles.get(index));
        return commonPagerTitleView;
    }
}
