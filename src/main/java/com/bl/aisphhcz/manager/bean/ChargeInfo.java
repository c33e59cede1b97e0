/*
 * Serializable holder for one charge-list product, filled field by field from the JSON shown
 * below. Every value stays text, and nothing here parses or checks it.
 */
package com.bl.aisphhcz.manager.bean;

import java.io.Serializable;

/**
 * One product of the charge list (request 1041 "product", cached in charge.data):
 * {"productId":"..vip.month","title":"..","price":"30","promotionPrice":"19.9","quantity":"30",
 * "oilVideoDuration":"10分钟","oil_aiimg_num":"50"}. Prices are yuan as text; quantity is days.
 */
public class ChargeInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String productId;
    private String title;
    private String price;
    /**
     * productId and promotionPrice are public fields, so callers can read or change them directly.
     * oil_aiimg_num has no getter and is reached only through the field.
     */
    public String promotionPrice;
    private String quantity;
    private String oilVideoDuration;
    public String oil_aiimg_num;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getOilVideoDuration() {
        return oilVideoDuration;
    }
}
