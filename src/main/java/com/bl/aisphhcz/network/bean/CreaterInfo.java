/*
 * Serializable set of options for one entry. All fields are public and start unset, with ints at
 * 0, booleans false and the array and strings null.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class CreaterInfo implements Serializable{

    public String[] infos;
    public String hintStr;
    public int inputHeight;
    public int limit;
    public boolean isLimitNumber;
    public boolean isNumber;
    public boolean isShowStar;
    public int promptIndex;
    public String title;
    public int type;
    public int index;

}
