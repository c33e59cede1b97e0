/*
 * Only conclusion is exposed, so a pass is decided from its text; log_id and conclusionType can't
 * be read here.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the image moderation service: {"log_id":..,"conclusion":"合规","conclusionType":1}.
 * Only the conclusion "合规" passes.
 */
public class ImgCensor {

    private long log_id;
    private String conclusion;
    private int conclusionType;

    public String getConclusion() {
        return conclusion;
    }
}
