/*
 * Exposes only data, the raw string payload. code and message are parsed but cannot be read.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer whose payload is a plain string (the dictionary request 1018): {"code":..,"data":"..."}.
 */
public class NetBean {

    private int code;
    private String message;
    private String data;

    public String getData() {
        return data;
    }
}
