/*
 * Getter-only template, Serializable with a fixed version id so it can be passed whole between
 * screens.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

/**
 * One car-dubbing template: {"title":"..","coverURL":"..","templateNo":"..","templateName":"x.mp4",
 * "templateUrl":"..","duration":15}. duration is in seconds.
 */
public class LuxuryCar implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String coverURL;
    private String templateNo;
    private String templateName;
    private String templateUrl;
    /**
     * An int number of seconds, so a missing value reads as 0.
     */
    private int duration;

    public String getTitle() {
        return title;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public String getTemplateNo() {
        return templateNo;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public int getDuration() {
        return duration;
    }
}
