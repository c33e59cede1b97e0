/*
 * Subclasses CommonNavigator without adding behaviour; it only passes the context on to the
 * superclass constructor.
 */
package com.bl.aisphhcz.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab navigator of the app's MagicIndicator tab bars.
 */
public class MyCommonNavigator extends CommonNavigator {

    public MyCommonNavigator(Context context) {
        super(context);
    }
}
