/*
 * Abstract text-to-speech driver that cleans input text, cuts it into chunks around bracketed
 * pause markers, and manages the numbered segment files, the combined output file and the listener
 * callbacks, while subclasses supply the engine calls. start() resets all counters, creates the
 * pause-marker queue and loads the delay clip, then calls initSpeechParams and startSynthesizer in
 * that order. findSynthesizerLength, splitText and splitText2 are the chunking helpers, and
 * end(result, index) finishes a run by copying the single segment or by waiting for the combined
 * file before reading its duration. The flags isCanceled, isContinue and isMulti are read both
 * here and on the pool thread started by continueSynthesizer.
 */
package com.bl.aisphhcz.tts;

import android.content.Context;

import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.utils.Base64DES;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.ControlQueue;
import com.bl.aisphhcz.utils.EmojiFilter;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseSynthesizer {

    /*语音人未选中*/
    public static final int VoicePersionChoiceError = 10000;
    /*找不到网路*/
    public static final int NetWorkError = 10001;

    public boolean isOnlySync = false;

    public int mStartIndex, mEndIndex, mBufferProgress;

    public int mProgressIndex;

    /**
     * Static, so every instance shares it; start() sets it back to 0.
     */
    public static int textIndex = 0;

    /**
     * Static default chunk size, shared by all instances.
     */
    public static int ONE_COUNT = 300;

    protected SynthesizerManageListener mSynthesizerManageListener;

    public TTSData mTtsData;

    protected int mTotalFrames = 0;

    protected String mText,mSyncText;

    String voiceId;

    public int mTotalBufferProgress;
    /*当前需要合成的索引*/
    protected int mSynthesizerCount;

    protected int splitIndex = 0;

    protected int mTokenRetryTime = 0;

    public boolean isMulti = false;

    public boolean isContinue = false;

    public int mFrame = 0;

    protected Context mContext;

    protected Anchor mAnchor;

    protected AnchorManager mAnchorManager;

    protected List<SplitText> splitTexts = new ArrayList<>();

    public boolean isOver = false;

    /**
     * Queue of pause durations taken from the text. findSynthesizerLength fills it only when it is
     * empty and consumes it marker by marker, so start() must have created it before any chunking
     * call.
     */
    ControlQueue controlQueue;

    boolean isReset = false;
    /**
     * Raw bytes of the delay clip loaded by initByte; addDelay writes this array once per
     * requested repeat.
     */
    byte[] tmp;
    int index = -1;

    private void initByte(){
        // If delay.mp3 is missing, File.length() is 0, so this gets an empty array and addDelay
        // then writes nothing.
        tmp=File2byte(new File(CommonConfig.getSignPath()+"delay.mp3"));
    }

    public static byte[] File2byte(File file)
    {
        // The buffer is sized from the file length before opening, and a single read() call fills
        // it; errors are only printed, so a failure returns the zero-filled or empty buffer.
        byte[] buffer = new byte[(int) file.length()];

        try
        {
            FileInputStream fis = new FileInputStream(file);
            fis.read(buffer);
            fis.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return buffer;
    }



    /**
     * 清空合成完成的片段
     */
    public void clearSynPcmFile() {
        // The temp folder is created first so that the delete below always has an existing parent
        // directory.
        File rawFile = new File(CommonConfig.getTmpPath());
        if (!rawFile.exists()) {
            rawFile.mkdirs();
        }
        FileUtil.deleteFileFromPath(getSynthesizerFilePath());
    }

    public abstract void continueSycn();



    /**
     * 清空合成时的歌词文件
     */
    public void clearPcmFile() {

        File rawFile = new File(CommonConfig.getTmpPath());
        if (!rawFile.exists()) {
            rawFile.mkdirs();
        }
        // The lyric file lives under the voice-data path, not the temp path, even though the temp
        // folder is the one created above.
        FileUtil.deleteFileFromPath(getLrcFilePath());
    }

    protected boolean isFirstFrame = true;

    /*是否正在合成*/
    public boolean isWorking;
    public boolean isCanceled;
    public boolean isComplete = true;

    public String mTaskId = "";

    public int backLength;

    /**
     * Order matters here: initTTSData reads isMulti, so callers set that flag before start(). The
     * pause queue must exist before startSynthesizer, because chunking through
     * findSynthesizerLength dereferences it.
     */
    public void start(TTSData data) {
        initTTSData(data);
        if (!isMulti) {
            clearPcmFile();
        }
        initText(data.text);
        controlQueue = new ControlQueue();
        initByte();
        mStartIndex = 0;
        mEndIndex = 0;
        backLength = 0;
        textIndex = 0;
        splitIndex = 0;
        mProgressIndex = 0;
        mSynthesizerCount = 0;
        mTotalBufferProgress = 0;
        mTokenRetryTime = 0;
        mBufferProgress = 0;
        isWorking = false;
        continueNum = 0;
        // Gives continueSynthesizer at most three restarts while isContinue is set.
        continueSize = 3;
        isRefreshToken = false;
        isCanceled = false;
        initSpeechParams();
        startSynthesizer();

    }

    protected void addDelay(FileOutputStream fos, int count){

        for (int i = 0; i < count; i++) {
            try {
                // When no stream is passed in, the combined synthesizer file is opened, which
                // truncates it. The stream is never closed here, so the caller owns it.
                if (fos == null)
                    fos = new FileOutputStream(getSynthesizerFilePath());
                fos.write(tmp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 生成每一个合成片段的路径名
     *
     * @param text_index文本序列
     * @return
     */
    protected String getFileName(int text_index) {
        // Segment index 0 gives tmpPath + ".0.mp3", the exact file that end(result, index) copies
        // when there is only one segment.
        return CommonConfig.getTmpPath() + "." + text_index + ".mp3";
    }

    /**
     * 生成每一个合成片段的路径名
     *
     * @param text_index文本序列
     * @return
     */
    protected String getPCMFileName(int text_index) {
        return CommonConfig.getTmpPath() + "." + text_index + ".pcm";
    }

    /**
     * 获取合成时的歌词文件名
     *
     * @return
     */
    public String getLrcFilePath() {
        return CommonConfig.getVoiceDataPath() + "lrc.lrc";
    }

    public String getMixPcmFilePath() {
        return CommonConfig.getVoiceDataPath() + "mix.pcm";
    }

    public String getRawPcmFilePath() {
        // Voice ids containing "bd_" store raw output as .pcm; all other voices store it as .mp3.
        if (voiceId.contains("bd_")){
            return CommonConfig.getVoiceDataPath() + "raw.pcm";
        }else{
            return CommonConfig.getVoiceDataPath() + "raw.mp3";
        }

    }

    /**
     * 如果合成选择了有背景音乐，合成完成后效果文件名
     *
     * @return
     */
    public String getSynthesizerFilePath() {
        return CommonConfig.getTmpPath() + ".synthesizer.mp3";
    }

    /**
     * 合成完成
     *
     * @param result  合成的结果对象，包含音频、状态等数据
     * @param index   有的合成版本含有分段合成
     */
    public void end(HashMap<String, Object> result, int index) {

        // In multi mode the end callback fires at once; no copy is made and no duration is read.
        if (isMulti) {
            mSynthesizerManageListener.onSynthesizeEnd(0, "");
        } else {
            if (index > 1) {
                if (!isContinue) {
                    mSynthesizerManageListener.onSynthesizeCombine(1);
                }
                // With more than one segment, completion is reported only if the task id still
                // matches mTaskId and the combined file already exists.
                requestCombineText(result, (String) result.get("taskId"));
            } else {
                // With one segment (index 0 or 1), that segment is copied over as the combined
                // file before its duration is read.
                FileUtil.copyFile(CommonConfig.getTmpPath() + ".0.mp3", getSynthesizerFilePath());
                if (!isContinue) {
                    mSynthesizerManageListener.onSynthesizeCombine(1);
                }
                end();
            }
        }

    }

    /**
     * 合成完成
     */
    public void end() {
        // The duration is read from the combined file, so that file must exist before this is
        // called.
        mTtsData.duration = NetMediaManager.getDuration(getSynthesizerFilePath()).longValue();
        mSynthesizerManageListener.onSynthesizeEnd(0, "");
    }

    /**
     * 开始合成
     */
    public abstract void startSynthesizer();

    /**
     * 取消合成
     */
    public void cancel() {
        // isCanceled is set before the engine is stopped, so a pending continueSynthesizer task
        // sees it and does not restart.
        isCanceled = true;
        stopSpeaking();
        isWorking = false;
        if (mSynthesizerManageListener != null)
            mSynthesizerManageListener.onSynthesizePause();
    }

    /**
     * 暂停合成
     */
    public abstract void pauseSpeaking();

    /**
     * 继续合成
     */
    public abstract void resumeSpeaking();

    /**
     * 结束合成引擎
     */
    public abstract void stopSpeaking();
    public abstract void initSpeechParams();

    public static String getSynText(String content) {
        try {
            // "\n" is replaced before "\r\n", so a CRLF first becomes "\r " and replaceSpace then
            // folds that pair into one space. Any exception is swallowed, and whatever text was
            // reached so far goes on to the emoji filter.
            content = content.replaceAll("\n", " ").replaceAll("\r\n", " ").replaceAll("\u00a0", " ").replaceAll("　", " ");
            content = content.replaceAll("\\|&\\|", "");
            content = replaceSpace(content);
        } catch (Exception e) {
        }
        return EmojiFilter.filterEmoji(content);
    }

    /**
     * Maps most ASCII and full-width punctuation to commas, turns '*' into the character 乘, and
     * drops double quotes and the smiley before Utils.filter. isFilterNoEnglishAndNum is not read.
     * If any step throws, the partly replaced text is returned.
     */
    public String getSynText(String content, boolean isFilterNoEnglishAndNum) {
        try {
            content = content.replaceAll("\n", ",");
            content = content.replaceAll("＄", "$");
            content = content.replaceAll("｀", ",");
            content = content.replaceAll("～", ",");
            content = content.replaceAll("！", ",");
            content = content.replaceAll("@", ",");
            content = content.replaceAll("＃", ",");
            content = content.replaceAll("……", ",");
            content = content.replaceAll("&", ",");
            content = content.replaceAll("＊", ",");
            content = content.replaceAll("（", ",");
            content = content.replaceAll("）", ",");
            content = content.replaceAll("[：]", ",");
            content = content.replaceAll("？", ",");
            content = content.replaceAll("／", ",");
            content = content.replaceAll("｜", ",");


            content = content.replaceAll("[《]", ",");
            content = content.replaceAll("[》]", ",");
            content = content.replaceAll("[；]", ",");
            content = content.replaceAll("[。]", ",");
            content = content.replaceAll("~", ",");
            content = content.replaceAll("!", ",");
            content = content.replaceAll("@", ",");
            content = content.replaceAll("#", ",");
            content = content.replaceAll("&", ",");
            content = content.replaceAll("/^", ",");
            content = content.replaceAll("[:]", ",");
            content = content.replaceAll("[*]", "乘");
            content = content.replaceAll("[(]", ",");
            content = content.replaceAll("[)]", ",");
            content = content.replaceAll("[|]", ",");
            content = content.replaceAll("[<]", ",");
            content = content.replaceAll("[>]", ",");
            content = content.replaceAll("[;]", ",");
            content = content.replaceAll("：", ",");


            content = content.replaceAll("\\：", ",");
            content = content.replaceAll("\\”", ",");
            content = content.replaceAll("\\“", ",");
            content = content.replaceAll("☺", "");
            content = content.replaceAll("\"", "");
            content = Utils.filter(content);


        } catch (Exception e) {

        }
        return content;
    }

    /**
     * Returns how many characters from index form the next chunk, at most one_count, with pause
     * markers in mind. Example with queue ["2","3"] and chunk "[2秒]你好[3秒]…": the leading marker is
     * skipped (location 4), the next marker sits at 2 in "你好[3秒]…", so 6 is returned. That covers
     * the first marker plus the text up to the next one.
     */
    public int findSynthesizerLength(String mText, int index, int one_count) {
        long length = 0;
        // When more than one_count characters remain, the cut is placed where
        // StringUtil.getLastDotLocation points inside the window; otherwise the whole rest is
        // taken.
        if (mText.length() - index > one_count) {
            length = StringUtil.getLastDotLocation(mText.substring(index, index + one_count));
        } else {
            length = mText.length() - index;
        }
        if (length > one_count) {
            length = one_count;
        }

        String startSynText = mText.substring(index, index + (int) length);

        // Only a full-length chunk is shortened back to its last space, so a word is not split. A
        // space at position 0 is ignored, because cutting there would leave an empty chunk.
        if (startSynText.contains(" ") && startSynText.length() == one_count) {
            if (startSynText.lastIndexOf(" ") > 0) {
                startSynText = startSynText.substring(0, startSynText.lastIndexOf(" "));
                length = startSynText.length();
            }
        }

        // The queue is refilled from the whole text each time it runs dry, using capture group 1
        // of Utils.getTimesNumber.
        if (controlQueue.QueueEmpty()) {
            Matcher matcher = Utils.getTimesNumber(mText);
            while (matcher.find()) {
                controlQueue.enQueue(matcher.group(1));
            }
        }

        int location = 0;

        //跳过文本开头的停顿标记，并记录跳过的长度
        while (controlQueue.QueueLength() > 0) {
            if (controlQueue.QueueEmpty()) {
                continue;
            }

            String time = (String) controlQueue.QueuePeek();

            if(!startSynText.startsWith("["+time+"秒]"))
                break;

            // A marker "[t秒]" is t's length plus 3 characters (two brackets and 秒), so this
            // removes exactly one marker.
            startSynText = startSynText.substring(time.length() + 3);

            location = location + time.length() + 3;

            controlQueue.deQueue();
        }

        if (!controlQueue.QueueEmpty()) {
            String time = (String) controlQueue.QueuePeek();

            if (startSynText.contains("[" + time + "秒]")) {
                location = startSynText.indexOf("[" + time + "秒]") + location;
            } else {
                location = startSynText.length() + location;
            }

            // location covers the skipped markers plus the text before the next queued marker. It
            // replaces the punctuation-based length whenever it is non-zero, even if it is longer
            // than one_count.
            if (location != 0)
                length = location;
        }

        return (int) length;
    }

    /**
     * 合成文字转语音引擎
     */
    public BaseSynthesizer(Context context) {
            mContext = context;
            mAnchorManager = AnchorManager.instance();
            // The voice is read from settings once, at construction; changing the setting later
            // does not affect an existing synthesizer.
            mAnchor = mAnchorManager.getAnchorById(CommonSetting.instance().getVoicePersonId());
            voiceId = CommonSetting.instance().getVoicePersonId();


    }

    public void initText(String content) {
        // mText is used for lengths and progress. mSyncText additionally has punctuation folded
        // into commas.
        mText = getSynText(content);
        mSyncText = getSynText(mText, true);
    }

    public int getTotalProgress(int currentProgress) {
        int totalLength = mText.length();
        // Example with a text length of 1000, range 200–500 and a current progress of 50: value1
        // is 0.3, value2 is 20, so 50·0.3+20 = 35 percent overall.
        double value1 = (mEndIndex - mStartIndex) * 1.0 / totalLength;
        double value2 = mStartIndex * 1.0 / totalLength * 100.0;
        return (int) (currentProgress * value1 + value2);
    }

    /**
     * 设置进度回调
     *
     * @param listener 回调事件
     */
    public final void setSynthesizerManageListener(SynthesizerManageListener listener) {
        mSynthesizerManageListener = listener;
    }


    /**
     * 合成过程中的事件回调
     */
    public interface SynthesizerManageListener {

        void onSynthesizeFile(TTSData response, int index) throws IOException;

        void onSynthesizeFlameEnd(int code, String message);

        /**
         * 缓冲的进度
         *
         * @param progress
         */
        void onSynthesizeBufferProgress(int progress);

        /**
         * 播放的进度
         *
         * @param progress
         */
        void onSynthesizePlayProgress(int progress);

        void onSynthesizeRange(int start, int end);

        void onSynthesizePlaying();

        void onSynthesizePause();

        void onSynthesizeEnd(int error, String message);

        void onSynthesizeCombine(int index);

        void onSynthesizeFailed(String message);

    }


    /**
     * Cuts the text at runs of pause markers into SplitText entries and returns the total number
     * of sub-chunks. For "你好[1秒]世界" it adds "你好" with a delay of 1 and a delayFrame equal to its
     * chunk count, then adds "世界" with delay 0.
     */
    protected int splitText(String text, int one_count) {
        String filterText = EmojiFilter.filterEmoji(text);

        splitTexts.clear();

        int frameCount = 0;

        // One or more adjacent "[n秒]" markers count as one group, so "[1秒][0.5秒]" yields a single
        // pause of 1.5.
        String pattern = "(\\[(\\d+(.\\d+)?)秒\\])+";

        int index = 0;

        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(filterText);

        // result[i] is the text before the i-th marker group. split drops trailing empty strings,
        // so text that ends in a marker leaves nothing for the trailing block.
        String result[] = filterText.split(pattern);

        while (m.find()) {
            SplitText splitText = new SplitText();
            splitText.setIndex(index);
            String group = m.group();
            // Splitting on 秒 and the brackets leaves only the number strings (plus empties), and
            // these are summed below.
            String splitTime[] = group.split("[秒\\[\\]]");
            float syntTime = 0;

            for (String item : splitTime) {
                if (!StringUtil.isEmpty(item)) {
                    syntTime += Float.parseFloat(item);
                }
            }

            String textAll = getSynText(result[index], true).replace(",", "").trim();
            if (StringUtil.isEmpty(textAll)) {
                // A run with no speakable text folds its pause into the previous entry, but only
                // from index 2 on. At index 1 the pause is dropped.
                if (index - 1 > 0 && !splitTexts.isEmpty()) {
                    SplitText splitText1 = splitTexts.get(splitTexts.size() - 1);
                    splitText1.setDelay(splitText1.getDelay() + syntTime);
                }
                index++;
                continue;
            }
            List<String> texts = StringUtil.splitLongText(result[index], one_count);
            if (texts.isEmpty()) {
                index++;
                continue;
            }

            splitText.setTexts(texts);
            splitText.setDelay(syntTime);
            splitTexts.add(splitText);
            frameCount += splitText.getTexts().size();
            // delayFrame is the running chunk total, so it marks the chunk after which this
            // entry's pause is inserted.
            splitText.setDelayFrame(frameCount);

            index++;
        }

        // Text after the last marker still needs an entry. It gets no pause, and its delayFrame
        // stays 0.
        if (result.length > index) {
            //有可能没有添加延时，需要特殊处理
            SplitText splitText = new SplitText();
            splitText.setDelay(0f);
            List<String> texts = StringUtil.splitLongText(result[index], one_count);
            splitText.setTexts(texts);
            splitText.setIndex(index);
            splitTexts.add(splitText);
            frameCount += splitText.getTexts().size();
        }

        return frameCount;
    }

    /**
     * Same procedure as splitText, except that chunks come from StringUtil.splitLongText2 instead
     * of splitLongText.
     */
    protected int splitText2(String text, int one_count) {
        String filterText = EmojiFilter.filterEmoji(text);

        splitTexts.clear();

        int frameCount = 0;

        String pattern = "(\\[(\\d+(.\\d+)?)秒\\])+";

        int index = 0;

        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(filterText);

        String result[] = filterText.split(pattern);

        while (m.find()) {
            SplitText splitText = new SplitText();
            splitText.setIndex(index);
            String group = m.group();
            String splitTime[] = group.split("[秒\\[\\]]");
            float syntTime = 0;

            for (String item : splitTime) {
                if (!StringUtil.isEmpty(item)) {
                    syntTime += Float.parseFloat(item);
                }
            }

            String textAll = getSynText(result[index], true).replace(",", "").trim();
            if (StringUtil.isEmpty(textAll)) {
                if (index - 1 > 0 && !splitTexts.isEmpty()) {
                    SplitText splitText1 = splitTexts.get(splitTexts.size() - 1);
                    splitText1.setDelay(splitText1.getDelay() + syntTime);
                }
                index++;
                continue;
            }
            List<String> texts = StringUtil.splitLongText2(result[index], one_count);
            if (texts.isEmpty()) {
                index++;
                continue;
            }

            splitText.setTexts(texts);
            splitText.setDelay(syntTime);
            splitTexts.add(splitText);
            frameCount += splitText.getTexts().size();
            splitText.setDelayFrame(frameCount);

            index++;
        }

        if (result.length > index) {
            //有可能没有添加延时，需要特殊处理
            SplitText splitText = new SplitText();
            splitText.setDelay(0f);
            List<String> texts = StringUtil.splitLongText2(result[index], one_count);
            splitText.setTexts(texts);
            splitText.setIndex(index);
            splitTexts.add(splitText);
            frameCount += splitText.getTexts().size();
        }

        return frameCount;
    }

    public static String replaceSpace(String str) {
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(str);
        String text = matcher.replaceAll(" ");
        return text;
    }

    public void resetFileTime() {
        if (mTtsData != null) {
            mTtsData.filetime = TimeUtils.getFileTimeString();
        }
    }

    public int continueNum;
    public int continueSize;

    /**
     * Restarts synthesis on the pool thread unless canceled. In continue mode this is capped at
     * continueSize attempts, counted by continueNum, which start() resets.
     */
    public void continueSynthesizer() {

        ThreadPoolManager.getInstance().execute(() -> {
            if (isContinue) {
                if (!isCanceled) {
                    if (continueNum < continueSize) {
                        continueNum++;
                        startSynthesizer();
                    }
                }
            } else {
                if (!isCanceled) {
                    startSynthesizer();
                }
            }
        });
    }

    boolean isRefreshToken = false;

    public void combineAudioFile() {
        ArrayList<String> filenames = new ArrayList<>();
        // Segment files are probed by the same ".i.mp3" naming as getFileName, up to mTotalFrames,
        // and empty or missing ones are skipped.
        for (int i = 0; i < mTotalFrames; i++) {
            long size = FileUtil.getFileSize(mContext, CommonConfig.getTmpPath() + "." + i + ".mp3");
            if (size > 0)
                filenames.add(CommonConfig.getTmpPath() + "." + i + ".mp3");
        }
        mSynthesizerManageListener.onSynthesizeCombine(1);
    }

    private void requestCombineText(HashMap<String, Object> result, String taskId) {
        // A result from an older task id is ignored, so a late callback cannot finish the current
        // run.
        if (!taskId.equals(mTaskId))
            return;
        if (FileUtil.isExist(getSynthesizerFilePath())) {
            end();
        }
    }


    public void savePcmFileAndDeleteSrcFile() {
        if (mTtsData == null) {
            return;
        }
        // The encoded copy is named from filetime + "raw" + ".mykj", so resetFileTime beforehand
        // gives a new name.
        String mp3Name = String.format("%s%s%s", CommonConfig.getVoiceDataPath(), mTtsData.filetime, "raw");

        String mp3Path = getSynthesizerFilePath();

        if (FileUtil.isExist(mp3Path)) {
            Base64DES.encodeToFile(mp3Path, mp3Name + ".mykj");
            mTtsData.rawPcmFileName = mp3Name + ".mykj";
        }
        // The stage-2 combine callback fires even when there was no combined file to encode.
        mSynthesizerManageListener.onSynthesizeCombine(2);
    }

    public void initTTSData(TTSData data) {

        mTtsData = data;
        mTtsData.type = 1;
        mTtsData.voiceName = CommonSetting.instance().getVoicePersonName();
        mTtsData.time = TimeUtils.getTimeString();
        mTtsData.filetime = TimeUtils.getFileTimeString();
        // In multi mode, synthesis resumes after the existing segments: mFrame counts the files in
        // the temp folder, minus one for the combined file if it is present, and is never below 0.
        // On IOException mFrame keeps its previous value.
        if (isMulti) {

            try {

                List<File> files = FileUtil.readfile(CommonConfig.getTmpPath());
                mFrame = files.size() > 0 ? files.size() : 0;
                if (FileUtil.isExist(getSynthesizerFilePath())) {
                    mFrame--;
                    if (mFrame < 0) {
                        mFrame = 0;
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }


        } else {
            mFrame = 0;
        }
    }
}
