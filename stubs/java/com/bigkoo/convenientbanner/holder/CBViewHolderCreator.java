// Replaces: ConvenientBanner (com.bigkoo.convenientbanner, saiwu-bigkoo/Android-ConvenientBanner 2.x).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the holders of the banner pages, over the page layout it names. */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
