/*
 * Builds tab titles for a MagicIndicator navigator that drives mViewPager, taking labels from
 * navigatorTitles in the base adapter. Each title inflates a layout with a text view and a marker
 * view. Selection shows the marker, bolds the text and applies the title color. Deselection hides
 * the marker, returns the text to normal weight and turns it grey. Tapping a title moves the pager
 * to that index.
 */
package com.bl.aisphhcz.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class VideoInnovationAdapter extends BaseNavigatorAdapter {

    /**
     * Supplies no indicator, so the marker view inside each title marks the selection instead.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_video_innovation_indicator);
        TextView indicatorTv = commonPagerTitleView.findViewById(R.id.indicator_text);
        View indicatorIma = commonPagerTitleView.findViewById(R.id.indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                indicatorIma.setVisibility(View.VISIBLE);
                indicatorTv.setTextSize(19);
                indicatorTv.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                // The span is rebuilt from the plain string each time, since toString drops any
                // earlier span. This keeps bold from stacking with the normal style applied on
                // deselection.
                SpannableString spannableString = new SpannableString(indicatorTv.getText().toString());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
                indicatorTv.setText(spannableString);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorIma.setVisibility(View.GONE);
                // The size stays at 19 in both states, so only color, weight and the marker change
                // on switching.
                indicatorTv.setTextSize(19);
                indicatorTv.setTextColor(Color.parseColor("#666666"));
                SpannableString spannableString = new SpannableString(indicatorTv.getText().toString());
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), 0);
                indicatorTv.setText(spannableString);
            }

            // Left empty, so nothing animates while swiping between pages. The style changes only
            // when a page is selected or deselected.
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
                // The index is the one passed to getTitleView and captured here, so each title
                // always opens its own page.
                mViewPager.setCurrentItem(index);
            }
        });
        // The text is set after the listener is attached. The callbacks read whatever text the
        // view holds when they fire.
        indicatorTv.setText(navigatorTitles.get(index));
        return commonPagerTitleView;
    }
}
