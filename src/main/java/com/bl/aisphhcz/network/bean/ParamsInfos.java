/*
 * A single flat class serves every level of a request, so base and param are nested instances of
 * the same type and each level fills only its own fields. The public fields are bound by name, so
 * each field's spelling is its wire key.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Request parameters of the chat and writing services, and the sign-in data of a third-party login.
 * The same class serves as the request root ({"cmd":..,"base":{..},"param":{..}}), as its "base"
 * (device and user: sha1, userid, deviceid, timestamp, sid, osid, lg, df, version, ua, ap,
 * apiVersion, appId, newFormat) and as its "param" (content, system, isNewFormat, appid). Fields
 * left null are not written by Gson. Serializable because screens pass it as the "key_index" extra.
 */
public class ParamsInfos implements Serializable {

    private static final long serialVersionUID = 1L;

    // ----- request root -----
    public String cmd;
    /**
     * A request root sets base and param to separate instances and leaves its own base and param
     * fields empty.
     */
    public ParamsInfos base;
    public ParamsInfos param;

    // ----- base -----
    public String sha1;
    public String userid;
    public String deviceid;
    public String timestamp;
    public String sid;
    public String osid;
    public String lg;
    public String df;
    public String version;
    public String ua;
    public String ap;
    public String apiVersion;
    public String appId;
    public Boolean newFormat;

    // ----- param -----
    public String content;
    public String system;
    public Boolean isNewFormat;
    public String appid;

    // ----- writing request -----
    public String promptId;
    public List<String> conditions;
    /**
     * Both a list and a map of conditions exist, and the caller decides which one a request fills.
     */
    public Map<String, Object> conditionsMap;
    public String plateform;
    public String changeType;
    /**
     * Primitive fields are always written, as 0 or false when unset, unlike the object fields that
     * are skipped when null.
     */
    public int intensity;
    public boolean isSecProduce;

    // ----- third-party login -----
    public String authtype;
    public String authname;
    public String authpassword;
    public String authunionid;
    public String name;
    public String sex;
    public String qq;
    public String weixin;
    public String telephone;
    public String email;
    public String photo;
}
