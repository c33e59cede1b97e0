package com.bl.aisphhcz.utils;

/**
 * The user's saved settings (subtitles, background music, video ratio, dubbing voice, VIP state,
 * local counters and data versions), kept in their own preference file.
 */
public class CommonSetting {

    private static final String FILE_NAME = "common_setting";

    private static volatile CommonSetting sInstance;

    public static CommonSetting instance() {
        if (sInstance == null) {
            synchronized (CommonSetting.class) {
                if (sInstance == null) {
                    sInstance = new CommonSetting();
                }
            }
        }
        return sInstance;
    }

    private CommonSetting() {
    }

    private Object get(String key, Object def) {
        return SPUtils.get(FILE_NAME, key, def);
    }

    private void put(String key, Object value) {
        SPUtils.put(FILE_NAME, key, value);
    }

    public int getAnchorDetailVersion() {
        return (Integer) get("anchor_detail_version", 0);
    }

    public void setAnchorDetailVersion(int value) {
        put("anchor_detail_version", value);
    }

    public int getAnchorTypeDetailVersion() {
        return (Integer) get("anchor_type_detail_version", 0);
    }

    public void setAnchorTypeDetailVersion(int value) {
        put("anchor_type_detail_version", value);
    }

    public String getBackgroundMusicName() {
        return (String) get("background_music_name", "");
    }

    public void setBackgroundMusicName(String value) {
        put("background_music_name", value);
    }

    public String getBackgroundMusicPath() {
        return (String) get("background_music_path", "");
    }

    public void setBackgroundMusicPath(String value) {
        put("background_music_path", value);
    }

    public String getBackgroundMusicPath2() {
        return (String) get("background_music_path2", "");
    }

    public void setBackgroundMusicPath2(String value) {
        put("background_music_path2", value);
    }

    public String getBackgroundMusicUrl() {
        return (String) get("background_music_url", "");
    }

    public void setBackgroundMusicUrl(String value) {
        put("background_music_url", value);
    }

    public int getBackgroundMusicVersion() {
        return (Integer) get("background_music_version", 0);
    }

    public void setBackgroundMusicVersion(int value) {
        put("background_music_version", value);
    }

    public int getBackgroundMusicVolume() {
        return (Integer) get("background_music_volume", 50);
    }

    public void setBackgroundMusicVolume(int value) {
        put("background_music_volume", value);
    }

    public int getCameraFreeNums() {
        return (Integer) get("camera_free_nums", 0);
    }

    public void setCameraFreeNums(int value) {
        put("camera_free_nums", value);
    }

    public int getChargeVersion() {
        return (Integer) get("charge_version", 0);
    }

    public void setChargeVersion(int value) {
        put("charge_version", value);
    }

    public int getConsumeNums() {
        return (Integer) get("consume_nums", 0);
    }

    public void setConsumeNums(int value) {
        put("consume_nums", value);
    }

    public String getFeedBackUrl() {
        return (String) get("feed_back_url", "");
    }

    public void setFeedBackUrl(String value) {
        put("feed_back_url", value);
    }

    public boolean getISShowNextTip() {
        return (Boolean) get("is_show_next_tip", true);
    }

    public void setISShowNextTip(boolean value) {
        put("is_show_next_tip", value);
    }

    public boolean getIsBackgroundMusic() {
        return (Boolean) get("is_background_music", true);
    }

    public void setIsBackgroundMusic(boolean value) {
        put("is_background_music", value);
    }

    public boolean getIsPaintingSettingsLocal() {
        return (Boolean) get("is_painting_settings_local", false);
    }

    public void setIsPaintingSettingsLocal(boolean value) {
        put("is_painting_settings_local", value);
    }

    public String getIsRetainFirst() {
        return (String) get("is_retain_first", "0");
    }

    public void setIsRetainFirst(String value) {
        put("is_retain_first", value);
    }

    public boolean getIsSrt() {
        return (Boolean) get("is_srt", true);
    }

    public void setIsSrt(boolean value) {
        put("is_srt", value);
    }

    public String getIsTodayFirst() {
        return (String) get("is_today_first", "");
    }

    public void setIsTodayFirst(String value) {
        put("is_today_first", value);
    }

    public String getSrtColor() {
        return (String) get("srt_color", "#FFFFFF");
    }

    public void setSrtColor(String value) {
        put("srt_color", value);
    }

    public int getSrtPosition() {
        return (Integer) get("srt_position", 0);
    }

    public void setSrtPosition(int value) {
        put("srt_position", value);
    }

    public int getSrtSize() {
        return (Integer) get("srt_size", 30);
    }

    public void setSrtSize(int value) {
        put("srt_size", value);
    }

    public int getVideoRadioPosition() {
        return (Integer) get("video_radio_position", 0);
    }

    public void setVideoRadioPosition(int value) {
        put("video_radio_position", value);
    }

    public String getVideoUrl() {
        return (String) get("video_url", "");
    }

    public void setVideoUrl(String value) {
        put("video_url", value);
    }

    public String getVipEndTime() {
        return (String) get("vip_end_time", "");
    }

    public void setVipEndTime(String value) {
        put("vip_end_time", value);
    }

    public String getVipStatus() {
        return (String) get("vip_status", "");
    }

    public void setVipStatus(String value) {
        put("vip_status", value);
    }

    public String getVoicePersonId() {
        return (String) get("voice_person_id", "");
    }

    public void setVoicePersonId(String value) {
        put("voice_person_id", value);
    }

    public String getVoicePersonName() {
        return (String) get("voice_person_name", "");
    }

    public void setVoicePersonName(String value) {
        put("voice_person_name", value);
    }

    public String getAIWriteLimit() {
        return (String) get("ai_write_limit", "");
    }

    public void setAIWriteLimit(String value) {
        put("ai_write_limit", value);
    }

    public String getAIWriteNum() {
        return (String) get("ai_write_num", "");
    }

    public void setAIWriteNum(String value) {
        put("ai_write_num", value);
    }

    public String getOriginalLimit() {
        return (String) get("original_limit", "");
    }

    public void setOriginalLimit(String value) {
        put("original_limit", value);
    }

    public String getOriginalNum() {
        return (String) get("original_num", "");
    }

    public void setOriginalNum(String value) {
        put("original_num", value);
    }

    public String getSeniorLimit() {
        return (String) get("senior_limit", "");
    }

    public void setSeniorLimit(String value) {
        put("senior_limit", value);
    }

    public String getSeniorNum() {
        return (String) get("senior_num", "");
    }

    public void setSeniorNum(String value) {
        put("senior_num", value);
    }

    /**
     * The subtitle colour as "#RRGGBB" for Color.parseColor.
     */
    public String getSrtColor2() {
        String color = getSrtColor();
        if (StringUtil.isEmpty(color)) {
            return "#FFFFFF";
        }
        return color.startsWith("#") ? color : "#" + color;
    }

    /**
     * The background music volume (0..100) as the ratio the backend takes, e.g. 50 gives "0.5".
     */
    public String getBackgroundMusicVolumeBackstage() {
        return String.valueOf(getBackgroundMusicVolume() / 100f);
    }
}
