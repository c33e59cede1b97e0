package com.bl.aisphhcz.widget.videotrimmer.interfaces;

import android.net.Uri;

/** Told how a {@link com.bl.aisphhcz.widget.videotrimmer.K4LVideoTrimmer} trim goes. */
public interface OnTrimVideoListener {

    /** The save button was tapped and the trimmed file is being written. */
    void onTrimStarted();

    /** The trimmed video was written to the file at uri. */
    void getResult(Uri uri);

    /** The user gave up trimming. */
    void cancelAction();

    /** The video could not be played or trimmed. */
    void onError(String message);
}
