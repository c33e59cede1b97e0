/*
 * Serializable record of one synthesized work: its text, its timing, its file names under the
 * app's storage paths and its purchase and sharing state. It also builds the works and lyric paths
 * and formats the stored duration as clock text or as a spoken-length string.
 */
package com.bl.aisphhcz.tts;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.CommonConfig;

import java.io.Serializable;

public class TTSData implements Serializable {

    /**
     * Fixed so that stored serialized instances still deserialize after fields are added; changing
     * it makes old data unreadable.
     */
    private static final long serialVersionUID = 3178760972923313283L;
    /**
     * 内容
     */
    public String text;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述内容
     */
    public String desc;
    /**
     * 保存日期
     */
    public String time;
    /**
     * 时长
     */
    public double duration;

    /**
     * 版本类型
     */
    public int type = 0;

    public String bgMusicName;

    public String voiceName;

    /**
     * 文件的名字
     */
    public String filetime;

    public String rawPcmFileName;

    public String lrcFileName;

    public String mixPcmFileName;

    public String mp3worksName;

    public boolean isCash;

    public int coins;

    public int payCoins;

    public String orderId;

    public int ID;

    public String shareUrl;

    public String ossMp3Url;

    public boolean mp3Purchased = false;

    public String ossLrcUrl;

    public boolean lrcPurchased = false;

    public boolean isVip = false;

    public int textLength;

    public String getMp3worksPath(){
        return String.format("%s%s",CommonConfig.getWorksPath(),mp3worksName);
    }

    public String getExportWorksPath(){
        return String.format("%s%s",CommonConfig.getExportMp3Path(),mp3worksName);
    }


    public String getLrcworksPath(){

        String lrcName = getLrcName();

        return String.format("%s%s",CommonConfig.getWorksPath(),lrcName);
    }


    /**
     * The lyric file is named after the title when one is set, otherwise after the save time.
     */
    public String getLrcName(){
        String lrcName =  String.format("%s.lrc",time);
        if (title != null && !title.isEmpty()){
            lrcName = String.format("%s.lrc",title);
        }
        return lrcName;
    }


    public String getDuration() {

        // Duration is divided by 1000 and truncated to whole seconds. Example: 3725000 gives 3725
        // s, so second = 5, total = 62 minutes, hour = 1 and min = 2, which yields "01", "02" and
        // "05".
        int total = (int)(duration / 1000);

        int second;

        int min;

        int hour;

        // Durations under one second skip the resource format and return the literal zero clock.
        if (total <= 0)
            return "00:00:00";


        second = total % 60;

        total = total / 60;

        hour = total / 60;

        min = total - hour * 60;

        String szSecond = second < 10 ? "0" + second : String.valueOf(second);

        String szMin = min < 10 ? "0" + min : String.valueOf(min);

        String szHour = hour < 10 ? "0" + hour : String.valueOf(hour);

        // Fields are padded to two digits only when they are below 10, so 100 or more hours show
        // three digits.
        return String.format(BaseApplication.getInstance().getString(R.string.du_format), szHour, szMin,szSecond);
    }

    public Long getDurationLong() {

        // Rounds to the nearest whole value with no unit conversion, unlike getDuration.
        return Math.round(duration);

    }

    /**
     * 获取真正合成的内容时长
     */
    public String getEncodeDuration() {

        long hour = 0;
        long minute = 0;
        // Example: 450000 / 6 / 1000 = 75 s, which gives "1分 15秒". Exactly 60 s stays "60秒", and
        // the result is empty only when there are no whole seconds.
        long second = (long) duration / 6L / 1000L;
        if (second > 60) {
            minute = second / 60;
            second = second % 60;
        }

        // As with seconds, only values above 60 roll over, so exactly 60 minutes stays "60分".
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String result = "";

        if (hour == 0 && minute == 0 && second != 0) {
            result = second + "秒";
        }

        if (hour == 0 && minute != 0) {
            result = minute + "分 " + second + "秒";
        }

        if (hour != 0) {
            result = hour + "时" + minute + "分 " + second + "秒";
        }
        return result;
    }

}
