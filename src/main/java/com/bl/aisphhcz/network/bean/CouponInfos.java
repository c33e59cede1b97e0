/*
 * Coupon record that doubles as its own list wrapper: coupo holds nested CouponInfos. end_time and
 * endtime are separate fields.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class CouponInfos {
    public String appid;
    public String desc;
    public String price;
    public List<CouponInfos> coupo;
    public String status;
    public String start_time;
    public String id;
    public String end_time;

    public String descinfo;
    public String valid;
    public String endtime;
}
