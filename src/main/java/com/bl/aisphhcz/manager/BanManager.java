/*
 * Keeps a per-user ban record map that Hawk persists under one key, counting bans and marking a
 * user banned once the count reaches the threshold from GrayControlManager. Most accessors call
 * isBuild first, so Hawk is initialised with the application context before any read or write.
 * banAccount reads the map, then creates or increments the user's entry and writes it back through
 * setBanAccount. It then posts a userinfo refresh event and shows a notice dialog. A sensitive
 * word is also held in memory only.
 */
package com.bl.aisphhcz.manager;

import android.app.Activity;
import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.aiui.dialog.NoticeDialog;
import com.bl.aisphhcz.manager.bean.BanInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BanManager {
    /**
     * Static and set by every constructor call to the application instance; isBuild initialises
     * Hawk with it.
     */
    private static Context mContext;
    private static BanManager mInstance;
    private String sensitiveWord = null;
    /**
     * Hawk key under which the whole userid to BanInfo map is stored as one value.
     */
    public static String key = "banAccount";

    public HashMap<String, BanInfo> getBanAccount() {
        return Hawk.get(key);
    }

    /**
     * Returns null when no map is stored or the map has no entry for userid.
     */
    public BanInfo getBanAccount(String userid) {
        isBuild();
        if (Hawk.contains(key)) {
            HashMap<String, BanInfo> map = Hawk.get(key);
            if (map.containsKey(userid)) {
                return map.get(userid);
            }
        }
        return null;
    }

    public BanManager() {
        mContext = BaseApplication.getInstance();

    }

    /**
     * Lazily creates the single instance with double-checked locking.
     */
    public static BanManager getInstance() {
        if (mInstance == null) {
            synchronized (BanManager.class) {
                if (mInstance == null) {
                    mInstance = new BanManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends request "1104" with empty parameters; status "0" posts a userinfo refresh, any other
     * status toasts descinfo, and JSON errors are only printed.
     */
    private void requestBanAccount() {
        NetRequestUtil.httpRequest(mContext, "1104",
                "", new BizCallBackListener() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject object = new JSONObject(json);
                            if (object.getString("status").equals("0")) {
                                RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                            } else {
                                ToastUtil.show(mContext, object.getString("descinfo"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        ToastUtil.show(mContext, errMsg);
                    }
                });
    }

    /**
     * The count is kept as a decimal string: the first ban for a user creates "1", and later ones
     * parse it and add one, so a stored "2" becomes "3".
     */
    public void banAccount(Activity mContext, String userid) {
        HashMap<String, BanInfo> info = getBanAccount();
        BanInfo banInfo;
        if (info == null) {
            banInfo = new BanInfo();
            banInfo.userid = userid;
            banInfo.number = "1";
        } else {
            banInfo = info.get(userid);
            if (banInfo == null) {
                banInfo = new BanInfo();
                banInfo.userid = userid;
                banInfo.number = "1";
            } else {
                int value = Integer.parseInt(banInfo.number) + 1;
                banInfo.number = value + "";
            }
        }
        // Compares the count with the threshold; with a threshold of 3, counts 1 and 2 give state
        // "0" and count 3 gives "1".
        if (Integer.parseInt(banInfo.number) < GrayControlManager.instance().getBanNum()) {
            banInfo.state = "0";
        } else {
            banInfo.state = "1";
        }
        // The record is written before the refresh event is posted, so a listener reading the
        // store gets the updated count.
        setBanAccount(userid, banInfo);


        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        // The dialog uses the Activity parameter, which hides the static context field inside this
        // method.
        NoticeDialog dialog = new NoticeDialog(mContext);
        dialog.setType(2);
        dialog.setNumber(Integer.parseInt(banInfo.number));
        dialog.show();

    }

    /**
     * Removes the stored map, dropping the records of every user at once.
     */
    public void clearAllAccount() {
        isBuild();
        Hawk.delete(key);
    }

    /**
     * The map is written back only when userid had an entry; otherwise nothing changes.
     */
    public void clearBanAccount(String userid) {
        isBuild();
        if (Hawk.contains(key)) {
            HashMap<String, BanInfo> map = Hawk.get(key);
            if (map.containsKey(userid)) {
                map.remove(userid);
                Hawk.put(key, map);
            }
        }
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    /**
     * Initialises Hawk once with medium encryption and SharedPreferences storage; once Hawk
     * reports it is built, later calls do nothing.
     */
    public void isBuild() {
        if (!Hawk.isBuilt()) {
            //初始化Hawk
            Hawk.init(mContext)
                    //直接选择加密方法
                    .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    //选择数据存储方法，这里选择的是SharedPreferences
                    .setStorage(HawkBuilder.newSharedPreferencesStorage(mContext))
                    .setLogLevel(LogLevel.NONE)
                    //进行必要的初始化
                    .build();
        }
    }

    /**
     * Also true when an empty map is stored, as clearBanAccount leaves after removing the last
     * user.
     */
    public boolean isExistBan() {
        isBuild();
        if (Hawk.contains(key)) {
            return true;
        }
        return false;
    }

    /**
     * True only when a non-empty sensitive word has been set.
     */
    public boolean isSensitiveWord() {
        return StringUtil.isEmpty(getSensitiveWord()) ? false : true;
    }

    /**
     * Rewrites the whole map on each call, creating a new map when none is stored yet.
     */
    public void setBanAccount(String userid, BanInfo info) {
        isBuild();
        if (Hawk.contains(key)) {
            HashMap<String, BanInfo> map = Hawk.get(key);
            map.put(userid, info);
            Hawk.put(key, map);
        } else {
            HashMap<String, BanInfo> map = new HashMap<>();
            map.put(userid, info);
            Hawk.put(key, map);
        }
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }
}
