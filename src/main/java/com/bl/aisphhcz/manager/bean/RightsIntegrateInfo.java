/*
 * Read-only serializable bean for one product of the product service, exposed through getters
 * only. Prices are doubles, and no value is checked.
 */
package com.bl.aisphhcz.manager.bean;

import java.io.Serializable;

/**
 * One membership or points product of the product service (10201):
 * {"productid":101,"productname":"..vip.month","title":"..","note":"..","realprice":19.9,
 * "orginalprice":30.0,"duration":30,"sellquantity":500}. duration is in days; sellquantity is the
 * points a top-up gives. Serializable because the VIP page receives the list in its arguments.
 */
public class RightsIntegrateInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private int productid;
    private String productname;
    private String title;
    private String note;
    private double realprice;
    /**
     * orginalprice keeps the spelling of the JSON key shown above, so the field and the key name
     * stay the same.
     */
    private double orginalprice;
    private int duration;
    /**
     * sellquantity is a double even though it counts points, so a caller that needs a whole number
     * must round or truncate it.
     */
    private double sellquantity;

    public int getProductid() {
        return productid;
    }

    public String getProductname() {
        return productname;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public double getRealprice() {
        return realprice;
    }

    public double getOrginalprice() {
        return orginalprice;
    }

    public int getDuration() {
        return duration;
    }

    public double getSellquantity() {
        return sellquantity;
    }
}
