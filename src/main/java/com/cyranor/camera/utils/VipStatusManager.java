package com.cyranor.camera.utils;

import android.text.TextUtils;

public class VipStatusManager {
    private static VipStatusManager instance;

    private VipStatusManager() {
        // 私有构造函数，防止外部实例化
    }

    public static synchronized VipStatusManager getInstance() {
        if (instance == null) {
            instance = new VipStatusManager();
        }
        return instance;
    }

    public boolean isVip(){
        // True only when the stored "VipStatus" is exactly "1"; a missing value reads the app's own
        // status, and an empty one gives false.
        return TextUtils.equals(getVipStatus(),"1");
    }

    public String getVipStatus(){
        // A stored value that is not a String would throw ClassCastException at the cast.
        if (SharedPrefsHelper.hasValue("VipStatus"))
            return (String) SharedPrefsHelper.getValue("VipStatus","");
        else
            // The app itself keeps the status under CommonSetting "vip_status"; VipStatus is never written.
            return com.bl.aisphhcz.utils.CommonSetting.instance().getVipStatus();
    }
}
