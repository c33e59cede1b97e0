/*
 * Holds one run of text between pause markers as produced by splitText: its sub-chunks, the pause
 * in seconds that follows it, its position in the split result and the running chunk count where
 * that pause falls.
 */
package com.bl.aisphhcz.tts;

import java.util.List;

public class SplitText {
    private int index;
    /**
     * Seconds of silence after this run, the sum of all adjacent markers.
     */
    private float delay;
    /**
     * Running chunk total up to and including this run, or 0 for a trailing run without a pause.
     */
    private int delayFrame;
    private List<String> texts;

    public SplitText() {
    }

    public float getDelay() {
        return delay;
    }

    public int getDelayFrame() {
        return delayFrame;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    public void setDelayFrame(int delayFrame) {
        this.delayFrame = delayFrame;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public String toString() {
        // texts.size() is called here, so texts must be set before toString is used.
        return "SplitText{" +
                "index=" + index +
                ", delay=" + delay +
                ", total frame=" + texts.size()+
                ", delayFrame=" + delayFrame +
                ", texts=" + texts +
                '}';
    }
}
