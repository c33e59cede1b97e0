/*
 * Gives only the rights payload through getData. code and msg are parsed but have no getters.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the user-rights request (10006): {"code":"0","msg":"..","data":UserRightsDatas}.
 */
public class UserRightsDataRsp {

    private String code;
    private String msg;
    private UserRightsDatas data;

    public UserRightsDatas getData() {
        return data;
    }
}
