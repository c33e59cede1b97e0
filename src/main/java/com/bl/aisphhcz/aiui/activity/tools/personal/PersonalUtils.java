/*
 * Keeps lists of PersonalInfo under string keys in Hawk storage, which is backed by shared
 * preferences with medium encryption and no logging. A lazily created instance takes the
 * application context. Reading and writing both call isBuild first, so Hawk is initialized by
 * whichever call comes first. The public static strings supply display labels and matching keys
 * for callers.
 */
package com.bl.aisphhcz.aiui.activity.tools.personal;

import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.network.bean.PersonalInfo;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class PersonalUtils {

    /**
     * Static, so whichever instance is constructed sets it from the application object; isBuild
     * hands this context to Hawk for initialization and storage.
     */
    private static Context mContext;
    private static PersonalUtils mInstance;

    /* *****************************************---个人信息keys---**************************************************** */
    public static String phoneStr = "手机号登录";
    public static String thirdStr = "三方登录";

    /**
     * From here on, each label pairs by name with the key of the same stem below, e.g. screenStr
     * "分辨率" with screen "screen_display".
     */
    public static String screenStr = "分辨率";
    public static String AndroidIDStr = "AndroidID";
    public static String OAIDStr = "OAID";
    public static String SNStr = "SN";
    public static String modelStr = "硬件型号(Model)";
    public static String wifiStatusStr = "运营商";
    public static String ipStr = "登录IP信息";
    public static String systemVersionStr = "操作系统版本";
    public static String packageInfoStr = "App安装信息";
    public static String clipboardStr = "剪切板";
    public static String systemLogStr = "系统日志";

    public static String screen = "screen_display";
    public static String AndroidID = "AndroidID";
    public static String OAID = "OAID";
    public static String SN = "SN";
    public static String model = "model";
    public static String wifiStatus = "wifi_status";
    public static String ip = "ip_info";
    public static String systemVersion = "system_version";
    public static String packageInfo = "package_info";
    public static String clipboard = "clipboard";
    public static String systemLog = "system_log";

    public static String userinfo_phone = "userinfo_phone";
    public static String userinfo_third = "userinfo_third";


    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each constructing one.
     */
    public static PersonalUtils getInstance() {
        if (mInstance == null) {
            synchronized (PersonalUtils.class) {
                if (mInstance == null) {
                    mInstance = new PersonalUtils();
                }
            }
        }
        return mInstance;
    }

    public PersonalUtils() {
        mContext = BaseApplication.getInstance();
    }


    /**
     * 根据传入key值获取对应的集合数据
     */
    public List<PersonalInfo> getPrivateList(String key) {
        isBuild();
        // A missing key yields a fresh empty ArrayList rather than null. A present value is cast
        // unchecked to List, so it must have been stored as a list of PersonalInfo.
        if (Hawk.contains(key)) {
            return (List) Hawk.get(key);
        }
        return new ArrayList<>();
    }

    public void isBuild() {
        // Runs only while Hawk is not yet built, so repeated reads and writes do not re-initialize
        // it.
        if (!Hawk.isBuilt()) {
            Hawk.init(mContext).setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setStorage(HawkBuilder.newSharedPrefStorage(mContext))
                    .setLogLevel(LogLevel.NONE).build();
        }
    }

    /**
     * 设置采集到相关的key值
     *
     * @param key  类型key
     * @param list 集合
     */
    public void setPrivateInfo(String key, List<PersonalInfo> list) {
        isBuild();
        // Replaces any list already stored under the key; the list stored here is what
        // getPrivateList returns for it.
        Hawk.put(key, list);
    }
}
