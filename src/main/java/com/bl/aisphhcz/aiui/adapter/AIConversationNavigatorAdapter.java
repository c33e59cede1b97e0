/*
 * Builds the tab titles of a MagicIndicator CommonNavigator from the titles held by
 * BaseNavigatorAdapter. Each title inflates layout_home_indicator. Selection shows its image
 * marker with theme-colored, 16sp bold text, and deselection hides the marker with title-colored,
 * 14sp normal text. A tap switches the ViewPager given to setViewPage to that title's index.
 */
package com.bl.aisphhcz.aiui.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class AIConversationNavigatorAdapter extends BaseNavigatorAdapter {
    public AIConversationNavigatorAdapter() {

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied; the image view inside each title marks the selected tab
        // instead.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_home_indicator);
        final TextView textView = commonPagerTitleView.findViewById(R.id.home_indicator_text);
        final ImageView indicatorIma = commonPagerTitleView.findViewById(R.id.home_indicator_ima);
        CommonPagerTitleView.OnPagerTitleChangeListener onPagerTitleChangeListener = new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                indicatorIma.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                textView.setTextSize(16);
                // The text is rebuilt from getText().toString(), which drops older spans, and then
                // a bold span is laid over its full length.
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorIma.setVisibility(View.GONE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                textView.setTextSize(14);
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                // A NORMAL span on a freshly built string replaces the earlier bold one, because
                // the old spans were lost when the text was converted to a plain string.
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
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
                // mViewPager must have been set through setViewPage before any tap.
                mViewPager.setCurrentItem(index);
            }
        });
        // The title text is set here, after the listener; both callbacks restyle whatever text the
        // view holds, so they keep this title.
        textView.setText(navigatorTitles.get(index));
        return commonPagerTitleView;

    }
}
