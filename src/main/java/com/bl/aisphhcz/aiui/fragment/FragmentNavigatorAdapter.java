/*
 * Supplies, by position, the fragments, their count and their tags to a fragment navigator.
 */
package com.bl.aisphhcz.aiui.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentNavigatorAdapter {
    Fragment onCreateFragment(int position);

    int getCount();

    String getTag(int position);
}
