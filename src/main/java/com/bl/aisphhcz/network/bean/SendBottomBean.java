/*
 * Mutable pair of an icon resource id and a title, set through setters. sendBottomPic stays 0
 * until set, and 0 is not a valid Android resource id.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One shortcut under the chat input: an icon resource and its title.
 */
public class SendBottomBean {

    private int sendBottomPic;
    private String sendBottomTitle;

    public int getSendBottomPic() {
        return sendBottomPic;
    }

    public void setSendBottomPic(int sendBottomPic) {
        this.sendBottomPic = sendBottomPic;
    }

    public String getSendBottomTitle() {
        return sendBottomTitle;
    }

    public void setSendBottomTitle(String sendBottomTitle) {
        this.sendBottomTitle = sendBottomTitle;
    }
}
