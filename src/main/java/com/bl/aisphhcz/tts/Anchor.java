/*
 * Wraps an AnchorDetail with an icon resource id and derives a language label plus type, gender
 * and language flags from the detail's anchor data. Equality and hashing use only the detail, so
 * two anchors with equal details but different icons are equal. clone copies the icon and
 * deep-copies the detail.
 */
package com.bl.aisphhcz.tts;

import com.bl.aisphhcz.network.bean.AnchorDetail;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import logging.Logger;

public class Anchor implements Cloneable {
    public static final String ZH = "ZH";
    public static final String ZH_EN = "ZH_EN";
    public static final String EN = "EN";
    public static final String ZH_XG = "ZH_XG";
    public static final String JP = "JP";
    public static final String SOFTTAG = "soft_";
    public static final String XZSTAG = "xzs_";
    public static final String YZSTAG = "yzs_";
    public static final String BDTAG = "bd_";
    public static final String TXTAG = "tx_";
    public static final String ALITAG = "al_";
    public static final String SBCTAG = "sbc_";
    public static final String ALLONGITAG = "als_";
    public static final String ZH_CHAR = "普通话";
    public static final String ZH_EN_CHAR = "中英双语";
    public static final String EN_CHAR = "英语";
    public static final String ZH_XG_CHAR = "粤语";
    public static final String JP_CHAR = "日语";
    private static final String TAG = "Anchor";
    /**
     * isMan returns true only when the anchor's gender equals this string.
     */
    private static final String MAN = "1";
    private AnchorDetail mDetail;
    // icon图标id
    private int mIcon;

    public Anchor(AnchorDetail detail) {
        mDetail = detail;
    }


    public Anchor(AnchorDetail detail, int icon) {
        mDetail = detail;
        mIcon = icon;
    }


    public static String getLanguage(String lg){
        // Uppercasing first makes codes case-insensitive, e.g. "zh_en" maps to the bilingual
        // label; any other code returns an empty string, and a null code throws.
        lg = lg.toUpperCase();
        if (ZH.equals(lg)) {
            return ZH_CHAR;
        }
        else if (ZH_EN.equals(lg)) {
            return ZH_EN_CHAR;
        }
        else if (EN.equals(lg)) {
            return EN_CHAR;
        }
        else if (ZH_XG.equals(lg)) {
            return ZH_XG_CHAR;
        }
        else if (JP.equals(lg)) {
            return JP_CHAR;
        }
        else {
            return "";
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        Anchor anchor = null;
        try {
            anchor = (Anchor) super.clone();
            // Replaces the shared detail reference with its own copy, so changes to the clone's
            // detail do not reach the original; a null detail throws NullPointerException, which
            // propagates to the caller.
            anchor.setDetail((AnchorDetail) anchor.getDetail().clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return anchor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Anchor anchor = (Anchor) o;
        return mDetail.equals(anchor.mDetail);
    }

    public AnchorDetail getDetail() {
        return mDetail;
    }

    public int getIcon() {
        return mIcon;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDetail);
    }

    public boolean isChild() {
        // Requires the type to be exactly "6"; unlike isEmotion it does not split on commas, so
        // "6,9" returns false.
        return "6".equals(mDetail.getAnchor().getType());
    }

    public boolean isEmotion() {
        try {
            String type = mDetail.getAnchor().getType();
            // Type "3,9" splits to ["3","9"] and returns true, while "19" returns false because an
            // entry must match whole; a missing anchor or null type throws, is caught and yields
            // false.
            List<String> typeList = Arrays.asList(type.split(","));
            return typeList.contains("9");
        }catch (Exception e){
            Logger.e("type is null");
        }
        return false;
    }

    public boolean isForeigner() {
        // Only a code equal to "EN" in any case matches, so "ZH_EN" does not count as foreign; a
        // null code throws.
        return mDetail.getAnchor().getLg().toUpperCase().equals(EN);
    }

    public boolean isMan() {
        return MAN.equals(mDetail.getAnchor().getGender());
    }

    public void setDetail(AnchorDetail detail) {
        mDetail = detail;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }
}
