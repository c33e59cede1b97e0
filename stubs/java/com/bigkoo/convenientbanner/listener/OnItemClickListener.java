// Replaces: ConvenientBanner (com.bigkoo.convenientbanner, saiwu-bigkoo/Android-ConvenientBanner 2.x).
package com.bigkoo.convenientbanner.listener;

/** Told which page was tapped. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
