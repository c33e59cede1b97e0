/*
 * Holds three more string keys; its "music" value also appears as EventAction.MUSIC.
 */
package com.bl.aisphhcz.rxbus;

public class RxBusAction {
    public static final String Refresh = "refresh";
    public static final String Record = "record";
    public static final String Music = "music";
}
