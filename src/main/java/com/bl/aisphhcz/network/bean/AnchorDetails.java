/*
 * Holds the anchor list answer; the status fields come from BaseResult, and anchors holds one
 * wrapper per voice.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * Answer of the anchor list request (1178): {"status":"0","descinfo":"...","anchors":[{"anchor":{...}}...]}.
 * Each entry is re-read as an AnchorDetail, so AnchorsBean has the same shape.
 */
public class AnchorDetails extends BaseResult {

    private List<AnchorsBean> anchors;

    public List<AnchorsBean> getAnchors() {
        return anchors;
    }

    public static class AnchorsBean {

        /**
         * Reuses AnchorDetail's inner bean type, so equality and cloning work the same for entries
         * from either source.
         */
        private AnchorDetail.AnchorBean anchor;

        public AnchorDetail.AnchorBean getAnchor() {
            return anchor;
        }
    }
}
