/*
 * Public fields for one audio item: type, duration, title and background music details.
 */
package com.bl.aisphhcz.network.bean;

public class AudioInfo {

    public int type;
    public int duration;

    public String title;
    public String bgmname;
    public String anchorname;
    public String bgmurl;
}
