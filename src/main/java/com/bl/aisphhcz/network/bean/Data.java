/*
 * One loose class covers three answer shapes. Each answer fills only its own fields, and the rest
 * stay at their defaults of null, 0 or false. data has the same type as the outer object, so
 * payloads nested under "data" are read one level down, as data.userid or data.list.
 */
package com.bl.aisphhcz.network.bean;

import com.bl.aisphhcz.manager.bean.ChargeInfo;

import java.util.List;

/**
 * Loose answer shape shared by several requests: the guest login ({"code":0,"data":{"userid":..,
 * "usercode":..,"guestid":..,"name":..,"sid":..,"isfirstlogin":..,"telephone":..}}), the charge
 * list ({"product":[ChargeInfo...]}) and the material list ({"data":{"list":[MaterialBean...]}}).
 */
public class Data {

    public int code;
    public String msg;
    public Data data;

    public String userid;
    public String usercode;
    public String guestid;
    public String name;
    public String sid;
    public String telephone;
    public boolean isfirstlogin;

    public List<ChargeInfo> product;
    public List<MaterialBean> list;
}
