/*
 * Describes one rewrite mode in a selectable list. The label, icon resource and changeType are
 * fixed at construction, and only the selection flag changes afterward through setSelect.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One rewrite mode of the rewriting screen: its label, icon and the changeType sent to the
 * backend, and whether it is the chosen one.
 */
public class OriginalExtraInfo {

    private String extraText;
    private int imageResId;
    private int changeType;
    private boolean select;

    /**
     * Starts unselected. The four-argument form lets one mode be created already chosen.
     */
    public OriginalExtraInfo(String extraText, int imageResId, int changeType) {
        this(extraText, imageResId, changeType, false);
    }

    public OriginalExtraInfo(String extraText, int imageResId, int changeType, boolean select) {
        this.extraText = extraText;
        this.imageResId = imageResId;
        this.changeType = changeType;
        this.select = select;
    }

    public String getExtraText() {
        return extraText;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getChangeType() {
        return changeType;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Flipping one item does not touch the others, so the caller clears the previous choice
     * itself.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
