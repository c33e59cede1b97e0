/*
 * Builds ffmpeg commands that mix a background track with a voice track into a stereo 44.1 kHz
 * MP3. The background is looped, trimmed to the scenario duration and volume-adjusted, while the
 * voice is delayed and volume-adjusted before both go through amix. The two constructors differ
 * only in the amix duration mode, and each runs the command as soon as it is built.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

import logging.Logger;

/**
 * 截取音乐并混音
 */
public class MixAudios extends BaseCMD {
    /**
     *
     * @param backgroundMusicUrl 背景音乐
     * @param generateSpeechUrl 配音
     * @param singleScenarioDuration 音乐总时长
     * @param volume 音量
     * @param generateSpeechVolume 配音音量
     * @param mixAudiosUrl 输出文件
     * @param callBackListener 回调
     */
    public MixAudios(String backgroundMusicUrl, String generateSpeechUrl, String singleScenarioDuration, String volume, String generateSpeechVolume, String mixAudiosUrl, SingleExecuteCallback callBackListener) {
        // The delay passed to adelay is the parsed duration minus 1.0, used for both channels, so
        // "10" gives adelay=9.0|9.0. A duration string that is not a number makes Float.parseFloat
        // throw before any command runs.
        String cmd = "-i \""+ backgroundMusicUrl +"\" -vn -i \""+ generateSpeechUrl +"\" -vn -y -filter_complex \"[0:a]volume=1.0[d0];[d0]aloop=loop=-1:size=2e+09[aconcat];[aconcat]atrim=0:"+ singleScenarioDuration +",volume="+ volume +":eval=frame[acut];[1]adelay="+ (Float.parseFloat(singleScenarioDuration) -1.0f) +"|"+ (Float.parseFloat(singleScenarioDuration) -1.0f) +",volume="+generateSpeechVolume+"[del1];[acut][del1]amix=2:duration=longest\" -c:a libmp3lame -ar 44100 -ac 2 -q:a 0 \""+mixAudiosUrl+"\"";
        Logger.log("cmd:: " + cmd);
        // A null callback picks the blocking execute; otherwise the command runs through
        // executeAsync with the given callback.
        if(callBackListener == null) {
            execute(null,cmd);
        }else {
            executeAsync(callBackListener, cmd);
        }
    }

    /**
     * isShortest 为 true 时以最短的时长为时间长度
     * */
    public MixAudios(String backgroundMusicUrl, String generateSpeechUrl, String singleScenarioDuration, String volume, String generateSpeechVolume, String mixAudiosUrl,boolean isShortest,SingleExecuteCallback callBackListener) {
        // amix stops at the shorter input when isShortest is true and at the longer input
        // otherwise; the first constructor always uses longest.
        String str = isShortest ? "shortest" :"longest";
        String cmd = "-i \""+ backgroundMusicUrl +"\" -vn -i \""+ generateSpeechUrl +"\" -vn -y -filter_complex \"[0:a]volume=1.0[d0];[d0]aloop=loop=-1:size=2e+09[aconcat];[aconcat]atrim=0:"+ singleScenarioDuration +",volume="+ volume +":eval=frame[acut];[1]adelay="+ (Float.parseFloat(singleScenarioDuration) -1.0f) +"|"+ (Float.parseFloat(singleScenarioDuration) -1.0f) +",volume="+generateSpeechVolume+"[del1];[acut][del1]amix=2:duration="+str+"\" -c:a libmp3lame -ar 44100 -ac 2 -q:a 0 \""+mixAudiosUrl+"\"";
        Logger.log("cmd:: " + cmd);
        if(callBackListener == null) {
            execute(null,cmd);
        }else {
            executeAsync(callBackListener, cmd);
        }
    }
}
