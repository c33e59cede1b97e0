/*
 * Callbacks a camera presenter sends as a recording starts, progresses and finishes.
 */
package recorder;

/**
 * Recording state of the camera presenter: start, progress of the running segment, and stop.
 */
public interface OnRecordStateListener {

    void onRecordStart();

    void onRecording(long durationMillis);

    void onRecordFinish();
}
