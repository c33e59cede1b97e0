/*
 * An int, so a missing freeNum reads as 0.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Free uses left for image-to-image drawing: {"freeNum":3}.
 */
public class FreeNumBean {

    private int freeNum;

    public int getFreeNum() {
        return freeNum;
    }
}
