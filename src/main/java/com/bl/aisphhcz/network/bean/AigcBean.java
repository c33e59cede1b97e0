/*
 * Wraps one public string, aigcString, with no other logic.
 */
package com.bl.aisphhcz.network.bean;

public class AigcBean {

    public String aigcString;

    public AigcBean() {
    }
}
