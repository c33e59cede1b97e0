/*
 * Lets the user pick an audio file from the device's music list, narrowed by a search box, or pick
 * one video through a media picker. The choice goes to other screens as an "update_audio"
 * RefreshEvent on the "refresh" RxBus channel, and then the activity finishes. The full list and
 * the filtered copy are both held here. The adapter shows whichever one the search text selects,
 * and its selection index is always read against that same list. Tapping a row plays it through
 * NetMediaManager, which calls back into this activity when the player is prepared or completes.
 */
package com.bl.aisphhcz.aiui.extract;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.dialog.ConfirmDialog;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.manager.bean.LocalMusic;
import com.bl.aisphhcz.network.bean.Mp3Info;
import com.bl.aisphhcz.network.interfaces.OnPlayListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import com.bl.baseutils.utils.TimeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * 添加音频
 */
public class AddMediaActivity extends AudioBaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mRightTv;
    private ListView mAudioLv;
    private TextView mNextTv;
    private EditText mInputEt;
    private View mMBackIv, mMRightTv, mMNextTv;

    /**
     * Shows either items or list, depending on the search text.
     */
    AudioAdapter audioAdapter;
    /**
     * Full set of local audio files, loaded once in initView.
     */
    List<Mp3Info> items = new ArrayList<>();
    /**
     * Filtered subset of items, rebuilt on every change to the search text.
     */
    List<Mp3Info> list = new ArrayList<>();
    /**
     * Optional picker size limit taken from the "maxSize" extra; while it is 0 no limit is passed
     * to the picker.
     */
    private long maxSize;

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mRightTv = findViewById(R.id.m_right_tv);
        mAudioLv = findViewById(R.id.m_audio_lv);
        mNextTv = findViewById(R.id.m_next_tv);
        mInputEt = findViewById(R.id.m_input_et);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMRightTv = findViewById(R.id.m_right_tv);
        mMNextTv = findViewById(R.id.m_next_tv);

        // All three views go to the activity's onClick; mMRightTv and mMNextTv are the same views
        // as mRightTv and mNextTv.
        mMBackIv.setOnClickListener(on -> onClick(on));
        mMRightTv.setOnClickListener(on -> onClick(on));
        mMNextTv.setOnClickListener(on -> onClick(on));
    }

    /**
     * Rebuilds the visible list with a case-sensitive substring match on the file name; an empty
     * box shows every item.
     */
    private void filterFile() {
        list.clear();
        String input = mInputEt.getText().toString();
        if(StringUtil.isEmpty(input)){
            audioAdapter.setItems(items);
        }else {
            for (int i = 0; i < items.size(); i++) {
                if(items.get(i).getFileName().contains(input)){
                    list.add(items.get(i));
                }
            }
            audioAdapter.setItems(list);
        }
        // The selection is cleared because a stored index would point at a different row once the
        // list changes.
        audioAdapter.clearSelection();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_work_list;
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("导入音频");
        mRightTv.setText("选择视频");

        Intent intent = getIntent();
        if (intent != null){
            String type = intent.getStringExtra("type");
            // In "audio" mode the entry that opens the video picker is hidden.
            if ("audio".equals(type)) {
                mRightTv.setVisibility(View.GONE);
            }
        }

        mRightTv.setTextColor(ContextCompat.getColor(this, R.color.title_color));

        String pathName = getIntent().getStringExtra("maxSize");
        if (!StringUtil.isEmpty(pathName)) {
            // Throws NumberFormatException if the extra is not a plain integer.
            maxSize = Long.parseLong(pathName);
        }

        items = LocalMusic.getMp3Infos(this);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke.
                filterFile();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        audioAdapter = new AudioAdapter(this);
        audioAdapter.setItems(items);
        audioAdapter.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onMakeClick(int position) {
            }

            @Override
            public void onPlayClick(String url, boolean isPause) {
                // isPause is true when the tapped row was the one already playing.
                if (isPause){
                    NetMediaManager.pause();
                }else {
                    onPlay(url);
                }
            }
        });
        mAudioLv.setAdapter(audioAdapter);

    }

    /**
     * 播放声音
     */
    private void onPlay(String url) {
        // Passes this activity as both the completion and the prepared listener, so playback
        // starts in onPrepared and the player is released in onCompletion.
        NetMediaManager.playSound(url, this, AddMediaActivity.this);
    }

    /**
     * Returns true when the path, after trimming, matches any "link" entry in the JSON array
     * stored under "audioLinkData". A missing key reads as an empty array, and malformed JSON
     * gives false.
     */
    private boolean isExtractVideo(String url) {
        String link = (String) SPUtils.get("audioLinkData", "[]");
        try {
            JSONArray linkArray = new JSONArray(link);
            for (int i = 0; i < linkArray.length(); i++) {
                JSONObject jsonObject = linkArray.getJSONObject(i);
                link = jsonObject.getString("link");
                if (url.trim().equals(link.trim())) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     * Wraps a picked file path as an Mp3Info, posts it and closes the screen.
     */
    private void mp3ToPcm(String inputAudio) {
        boolean extractVideo = isExtractVideo(inputAudio);
        Mp3Info mp3Info = new Mp3Info();
        mp3Info.setTitle(FileUtil.extractFileName(inputAudio));
        mp3Info.setUrl(inputAudio);

        // Paths found among the stored links get a duration of 0 instead of being measured.
        if(extractVideo){
            mp3Info.setDuration(0);
        }else {
            mp3Info.setDuration(NetMediaManager.getDuration(inputAudio));
        }

        RefreshEvent event = new RefreshEvent("update_audio");
        event.setMp3Info(mp3Info);
        event.setTradeno("video");
        RxBus.get().post("refresh", event);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 is the request code used when the picker is launched; only the first selected entry
        // is used.
        if (requestCode == 66 && data != null) {
            select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
            if (select.size() > 0) {
                mInputAudio = select.get(0).path;
                mp3ToPcm(mInputAudio);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_back_iv) {
            finish();
        } else if (v.getId() == R.id.m_right_tv) {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
            if (maxSize  > 0) {
                intent.putExtra(PickerConfig.MAX_SELECT_SIZE, maxSize);
            }
            startActivityForResult(intent, 66);
        } else if (v.getId() == R.id.m_next_tv) {
            // 去制作
            List<Mp3Info> data;
            // The adapter's selection index refers to whichever list is showing, so the same
            // choice between items and list is made here.
            String input = mInputEt.getText().toString();
            if (StringUtil.isEmpty(input)){
                data = items;
            }else {
                data = list;
            }
            int current = audioAdapter.getLastSelect();
            // A negative index means nothing is selected, which leads to the error dialog below.
            if (current >= 0 && current < data.size()) {
                    Mp3Info file = data.get(current);
                    // Files longer than the limit from GrayControlManager are refused with a
                    // toast; a duration equal to the limit is still accepted.
                    if (file.getDuration() <= GrayControlManager.instance().getMaxAudioToTextDuration()) {
                        // A missing title falls back to the file name without its extension.
                        if(StringUtil.isEmpty(file.getTitle())){
                            file.setTitle(FileUtil.getFileNameNoEx(file.getFileName()));
                        }
                        RefreshEvent event = new RefreshEvent("update_audio");
                        event.setMp3Info(file);
                        event.setTradeno("video");
                        RxBus.get().post("refresh", event);
                        finish();
                    } else {
                        toast("仅支持音频时长小于"+ TimeUtils.formatDuration(GrayControlManager.instance().getMaxAudioToTextDuration()));
                    }
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(AddMediaActivity.this);
                confirmDialog.setCaption("出错了");
                confirmDialog.setMessage("请先选择音频，然后才可以进入下一步！");
                confirmDialog.setPositiveButton("知道了", 0, 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Releases the player as soon as a track finishes.
        NetMediaManager.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so that playback does not continue after the screen is gone.
        NetMediaManager.release();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts only once the player is prepared.
        mediaPlayer.start();
    }

}
