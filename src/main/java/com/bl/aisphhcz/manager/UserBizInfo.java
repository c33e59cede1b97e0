/*
 * Holds the signed-in user's profile as a lazily created singleton. The profile is saved as a
 * DES-encrypted JSON file in the app's files directory. The private constructor loads that file,
 * or first moves a file from the older config path into place. saveToFile serializes every stored
 * field and also copies userid and sid into the SdkCore config. The ids userid, usercode, guestid
 * and sid are static, so every instance shares them and they outlive a discarded singleton, while
 * the other profile fields belong to the current instance. reset and clearUserInfo both blank the
 * profile and the VIP settings: reset also drops the singleton and rewrites the file through del,
 * while clearUserInfo signs off analytics and saves the blank state.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.DESEncrypter;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.Md5Util;
import com.fenvero.common.SdkCore;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import logging.Logger;

/**
 * 用户真实信息业务类
 *
 */
public class UserBizInfo {

    private static final String KEY = "CHANGEME";
    private static UserBizInfo mSelf;

    /**
     * Static, unlike the profile fields. A new instance built after reset replaces these only when
     * the stored JSON has the key, and any code reading UserBizInfo.userid sees the same value.
     */
    public static String userid = "";
    public static String usercode = "";
    public static String guestid = "";
    public static String sid = "";

    public String name = "";
    /**
     * 2 is the value set by the initializer, clearUserInfo and reset; readFile replaces it only
     * when the JSON has "sex".
     */
    public int sex = 2;
    public String qq = "";
    public String telephone = "";
    public String weixin = "";
    public String email = "";
    public String photo = "";
    public int netCoins = 0;
    public String authType = "";
    public String authName = "";
    public String authPassword = "";
    public String authUnionid = "";

    public String province = "";
    public String deviceId = "";
    public String city = "";
    public String area = "";
    /**
     * Starts as "0", but clearUserInfo and reset set it to the empty string.
     */
    public String serverupdateindexinclient = "0";
    /**
     * Kept in memory only: saveToFile doesn't write it and readFile doesn't read it, so it is
     * false on every freshly loaded instance.
     */
    public boolean isFirstLogin = false;

    /**
     * Purchased music ids, stored on disk as one "|"-joined string through getMusicids and
     * setMusicids.
     */
    public ArrayList<String> musicidarray = new ArrayList<>();

    /**
     * Names the storage file after the MD5 of the device id plus "userinfo", so one device always
     * gets the same name; when no device id is available every install uses "default".
     */
    public static String getDBFileName() {
        String deviceId = Utils.getDeviceId(BaseApplication.getInstance());
        if (StringUtil.isEmpty(deviceId)) {
            return "default";
        }
        return Md5Util.md5(deviceId + "userinfo");
    }

    private static String getDbPathName() {
        // The constructor, del and saveToFile all build their path here, so changing it moves
        // where the profile is both read and written.
        return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + getDBFileName();
    }

    /**
     * Location used under CommonConfig.getConfPath(). Only the constructor reads it, to move the
     * file once, and del deletes it.
     */
    private static String getDbPathNameOld() {
        return CommonConfig.getConfPath() + getDBFileName();
    }

    /**
     * Linear scan that stops at the first equal id; pos reaches size() only when the id is absent,
     * so duplicates are never added. Example: with ["a","b"], adding "b" stops at pos 1 and
     * changes nothing, while adding "c" appends it. Nothing is saved until saveToFile runs.
     */
    public void addMusicId(String musicid) {
        int pos = 0;
        for (; pos < musicidarray.size(); pos++) {
            String oneid = musicidarray.get(pos);
            if (oneid.equals(musicid))
                break;
        }
        if (pos == musicidarray.size()) {
            musicidarray.add(musicid);
        }
    }

    /**
     * Blanks the profile and the static ids, resets the VIP end time and status, signs the
     * analytics profile off and writes the blank state to disk; the singleton itself stays in
     * place. authType, authUnionid and deviceId keep their values.
     */
    public void clearUserInfo(Context context) {
        name = "";
        email = "";
        sex = 2;
        qq = "";
        telephone = "";
        weixin = "";
        photo = "";
        netCoins = 0;
        authName = "";
        province = "";
        city = "";
        area = "";
        serverupdateindexinclient = "";
        authPassword = "";
        userid = "";
        usercode = "";
        guestid = "";
        sid = "";
        musicidarray = new ArrayList<String>();
        serverupdateindexinclient = "";

        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");

        MobclickAgent.onProfileSignOff();

        // Persists the cleared fields so the next load doesn't bring back the old account.
        saveToFile();

    }

    /**
     * Deletes both the current and the old profile file, then writes json, DES-encrypted with KEY,
     * to the current path. reset passes an empty string, so the file is recreated holding an
     * encrypted empty string.
     */
    private void del(String json) {
        try {
            File file = new File(getDbPathName());
            File oldFile = new File(getDbPathNameOld());

            Logger.debug(getDbPathName());
            Logger.debug(file.exists());
            if (file.exists()) {
                file.delete();
            }
            if (oldFile.exists()) {
                oldFile.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(DESEncrypter.desEncrypt(json.getBytes(), KEY.getBytes()));
            out.close();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the ids with "|", adding the separator only once the result is non-empty. Example:
     * ["12","34"] gives "12|34" and an empty list gives "". A leading empty id adds nothing, so
     * ["","34"] gives "34".
     */
    public String getMusicids() {
        String musicids = "";
        for (int i = 0; i < musicidarray.size(); i++) {
            String oneid = musicidarray.get(i);
            if (musicids.length() != 0) {
                musicids += "|";
            }
            musicids += oneid;
        }
        return musicids;
    }

    public int getNetCoins() {
        return netCoins;
    }

    public String getUserId() {
        return userid;
    }

    /**
     * Prefers usercode when it is non-empty and falls back to userid. getUserid below does the
     * same, while getUserId returns userid unchanged.
     */
    public String getUsercodeOrUserId() {
        if (!StringUtil.isEmpty(usercode)) return usercode;
        return userid;
    }

    public String getUserid() {
        if (!StringUtil.isEmpty(usercode)) return usercode;
        return userid;
    }

    /**
     * 如果sid和guestid都非空，则表示现在是游客状态
     */
    public boolean isGuest() {
        // Both ids must be longer than one character, so a guestid of "0", or any other
        // single-character value, doesn't count as a guest.
        if (StringUtil.isNotEmpty(sid) && StringUtil.isNotEmpty(guestid) && sid.length() > 1 && guestid.length() > 1) {
            return true;
        }
        return false;
    }

    public boolean isPurchase(String musicid) {
        for (int i = 0; i < musicidarray.size(); i++) {
            String oneid = musicidarray.get(i);
            if (oneid.equals(musicid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when userid or guestid is longer than one character. When both are empty it also clears
     * mSelf, so the next instance() call builds a new object from the file. A single-character id
     * returns false without clearing anything.
     */
    public boolean isValid() {
        if (StringUtil.isNotEmpty(userid) || StringUtil.isNotEmpty(guestid)) {
            return userid.length() > 1 || guestid.length() > 1;
        } else {
            UserBizInfo.mSelf = null;
            return false;
        }
    }

    /**
     * Drops the singleton first, so a later instance() reloads from disk, then blanks this object
     * and the static ids and rewrites the file through del. Callers still holding this object keep
     * the blanked instance.
     */
    public void reset() {
        mSelf = null;

        name = "";
        email = "";
        sex = 2;
        qq = "";
        telephone = "";
        weixin = "";
        photo = "";
        netCoins = 0;
        authName = "";
        province = "";
        city = "";
        area = "";
        serverupdateindexinclient = "";
        authPassword = "";
        userid = "";
        usercode = "";
        guestid = "";
        deviceId = "";
        sid = "";
        musicidarray = new ArrayList<String>();
        serverupdateindexinclient = "";

        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");

        del("");
    }

    /**
     * Writes every persisted field as JSON, with musicidarray stored as the "|"-joined string.
     * Exceptions, including any from SdkCore, are printed and swallowed, so callers never learn
     * that a save failed.
     */
    public void saveToFile() {
        JSONObject oneObject = new JSONObject();
        oneObject.put("name", name);
        oneObject.put("sex", sex);
        oneObject.put("qq", qq);
        oneObject.put("telephone", telephone);
        oneObject.put("weixin", weixin);
        oneObject.put("email", email);
        oneObject.put("photo", photo);
        oneObject.put("netCoins", netCoins);
        oneObject.put("authType", authType);
        oneObject.put("authName", authName);
        oneObject.put("authPassword", authPassword);
        oneObject.put("authUnionid", authUnionid);
        oneObject.put("province", province);
        oneObject.put("city", city);
        oneObject.put("area", area);

        oneObject.put("serverupdateindexinclient", serverupdateindexinclient);
        oneObject.put("userid", userid);
        oneObject.put("usercode", usercode);
        oneObject.put("guestid", guestid);
        oneObject.put("sid", sid);
        oneObject.put("musicids", getMusicids());
        oneObject.put("deviceId", deviceId);

        try {
            // The SDK receives the ids before the file is touched, so it is updated even if the
            // write below fails.
            SdkCore.getInstance().getConfig().setUserid(userid);
            SdkCore.getInstance().getConfig().setSid(sid);

            String destjson = oneObject.toString();
            File file = new File(getDbPathName());

            // The old file is deleted before the new one is opened, so an error while writing can
            // leave no profile file at all.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(DESEncrypter.desEncrypt(destjson.getBytes(), KEY.getBytes()));
            out.close();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list with the ids split on "|", escaped because split takes a regex. An empty
     * string returns early and keeps the current list, and musicids must not be null. Example:
     * "12|34" gives ["12","34"]; split drops trailing empty parts, so "12|" gives ["12"].
     */
    public void setMusicids(String musicids) {
        if (musicids.length() == 0)
            return;

        String[] parray = musicids.split("\\|");
        musicidarray = new ArrayList<String>();
        for (int i = 0; i < parray.length; i++) {
            musicidarray.add(parray[i]);
        }
    }

    /**
     * Saves at once, so every call rewrites the whole encrypted file.
     */
    public void setNetCoins(int coins) {
        netCoins = coins;
        saveToFile();
    }

    /**
     * Loads the current file when it exists. Otherwise it copies the old-path file to the new
     * path, deletes the old one and reads the copy. If the copy throws, the old file stays and the
     * fields keep their initial values; with neither file present nothing is read.
     */
    private UserBizInfo() {
        File file = new File(getDbPathName());
        if (file.exists()) {
            readFile(file);
        } else {
            File fileOld = new File(getDbPathNameOld());
            if (fileOld.exists()) {
                try {
                    FileUtil.copyFile(fileOld, file);
                    fileOld.delete();
                    readFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the whole file, decrypts it with the same key saveToFile uses and copies each key that
     * is present, so missing keys keep their current values. An exception stops at the failing
     * step, leaving the fields already assigned in place, and is only printed.
     */
    private void readFile(File file) {
        FileInputStream inStream = null;
        try {
            inStream = new FileInputStream(file);
            byte[] values = new byte[inStream.available()];
            inStream.read(values);

            String results = new String(DESEncrypter.desDecrypt(values, KEY.getBytes()));
            JSONObject dataObject = JSON.parseObject(results);

            if (dataObject.containsKey("name")) {
                name = dataObject.getString("name");
            }
            if (dataObject.containsKey("sex")) {
                sex = dataObject.getIntValue("sex");
            }
            if (dataObject.containsKey("qq")) {
                qq = dataObject.getString("qq");
            }
            if (dataObject.containsKey("telephone")) {
                telephone = dataObject.getString("telephone");
            }
            if (dataObject.containsKey("weixin")) {
                weixin = dataObject.getString("weixin");
            }
            if (dataObject.containsKey("email")) {
                email = dataObject.getString("email");
            }
            if (dataObject.containsKey("photo")) {
                photo = dataObject.getString("photo");
            }
            if (dataObject.containsKey("netCoins")) {
                netCoins = dataObject.getIntValue("netCoins");
            }
            if (dataObject.containsKey("authType")) {
                authType = dataObject.getString("authType");
            }
            if (dataObject.containsKey("authName")) {
                authName = dataObject.getString("authName");
            }
            if (dataObject.containsKey("authPassword")) {
                authPassword = dataObject.getString("authPassword");
            }

            if (dataObject.containsKey("province")) {
                province = dataObject.getString("province");
            }
            if (dataObject.containsKey("city")) {
                city = dataObject.getString("city");
            }
            if (dataObject.containsKey("area")) {
                area = dataObject.getString("area");
            }
            if (dataObject.containsKey("serverupdateindexinclient")) {
                serverupdateindexinclient = dataObject.getString("serverupdateindexinclient");
            }
            if (dataObject.containsKey("userid")) {
                userid = dataObject.getString("userid");
            }
            if (dataObject.containsKey("usercode")) {
                usercode = dataObject.getString("usercode");
            }
            if (dataObject.containsKey("guestid")) {
                guestid = dataObject.getString("guestid");
            }

            if (dataObject.containsKey("deviceId")) {
                deviceId = dataObject.getString("deviceId");
            }
            if (dataObject.containsKey("sid")) {
                sid = dataObject.getString("sid");
            }
            if (dataObject.containsKey("authUnionid")) {
                authUnionid = dataObject.getString("authUnionid");
            }

            if (dataObject.containsKey("musicids")) {
                // Goes through setMusicids, so an empty stored string leaves the current list
                // unchanged.
                setMusicids(dataObject.getString("musicids"));
            }

            inStream.close();
        } catch (Exception e) {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one instance and the file load in its
     * constructor runs once.
     */
    public static synchronized UserBizInfo instance() {
        if (mSelf == null) {
            mSelf = new UserBizInfo();
        }
        return mSelf;
    }

}
