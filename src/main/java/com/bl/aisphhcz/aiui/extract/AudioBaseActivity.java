/*
 * Holds the media picker's result list and the chosen file's path for subclass screens, and acts
 * as a click listener whose default does nothing.
 */
package com.bl.aisphhcz.aiui.extract;

import android.view.View;

import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;

/**
 * Base of the screens that pick an audio or video file: keeps the picker's result and the chosen
 * file's path, and takes the screen's view clicks.
 */
public abstract class AudioBaseActivity extends BaseActivity implements View.OnClickListener {

    /** What the media picker returned ("select_result"). */
    protected ArrayList<Media> select = new ArrayList<>();

    /** The path of the chosen audio or video file. */
    protected String mInputAudio;

    /**
     * Empty here; subclasses override it to handle clicks on their views.
     */
    @Override
    public void onClick(View v) {
    }
}
