/*
 * Adds the group list to the base result fields. items is null when the key is absent.
 */
package com.bl.aisphhcz.network.bean;

import java.util.ArrayList;

/**
 * The user's own background music groups: {"status":"0","descinfo":"..","items":[BgMusicItems...]}.
 * Read with fastjson as well as Gson, so the fields are public.
 */
public class UserMusicItems extends BaseResult {

    private static final long serialVersionUID = 1L;

    public ArrayList<BgMusicItems> items;
}
