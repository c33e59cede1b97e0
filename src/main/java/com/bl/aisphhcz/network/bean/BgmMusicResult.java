/*
 * Adds a list of BgMusicItems groups to the status and descinfo inherited from BaseResult.
 */
package com.bl.aisphhcz.network.bean;

import java.util.ArrayList;

public class BgmMusicResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public ArrayList<BgMusicItems> items;
}
