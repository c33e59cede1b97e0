/*
 * A row in one of two roles. The first five fields describe a kind of collected data and the last
 * three describe one record. The fields of the other role stay null.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

/**
 * One row of the personal-information lists: either a kind of collected data (objective, scene,
 * collectNum, the key of its history and the look target), or one collected record (time shown,
 * content, timestamp in milliseconds). Stored in lists through Hawk.
 */
public class PersonalInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String objective;
    public String scene;
    public String collectNum;
    public String look;
    public String key;

    /**
     * time is display text, while timestamp holds the milliseconds as a string.
     */
    public String time;
    public String content;
    public String timestamp;
}
