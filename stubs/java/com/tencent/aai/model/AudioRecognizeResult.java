// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.model;

import org.json.JSONException;
import org.json.JSONObject;

/** One recognised piece of speech. */
public class AudioRecognizeResult {

    private final String mVoiceId;
    private final String mText;
    private final long mStartTime;
    private final long mEndTime;
    private final int mSeq;

    public AudioRecognizeResult(String voiceId, int seq, String text, long startTime, long endTime) {
        mVoiceId = voiceId;
        mSeq = seq;
        mText = text;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public String getVoiceId() {
        return mVoiceId;
    }

    public String getText() {
        return mText;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public int getSeq() {
        return mSeq;
    }

    public String getResultJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("voice_id", mVoiceId);
            object.put("seq", mSeq);
            object.put("voice_text_str", mText);
            object.put("start_time", mStartTime);
            object.put("end_time", mEndTime);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
