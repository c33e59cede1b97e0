/*
 * Parses the two option lists. Each option gets a numeric view of its code plus two local flags
 * for the UI.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The video re-creation options (dictionary "videoVfxType"):
 * {"specialEffect":[VideoVfxTypeBean...],"regulateList":[VideoVfxTypeBean...]}.
 */
public class VideoVfxTypeBeans {

    private List<VideoVfxTypeBean> specialEffect;
    /**
     * Either list is null when its key is missing.
     */
    private List<VideoVfxTypeBean> regulateList;

    public List<VideoVfxTypeBean> getSpecialEffect() {
        return specialEffect;
    }

    public List<VideoVfxTypeBean> getRegulateList() {
        return regulateList;
    }

    /**
     * One effect or adjustment: {"code":"2","desc":"..","video":"http..mp4"}. The adjustments'
     * codes are bit values that are summed. selected and required are local UI state.
     */
    public static class VideoVfxTypeBean {

        private String code;
        private String desc;
        private String video;
        /**
         * Transient, so JSON reading leaves both flags false and writing omits them. They change
         * only through the setters.
         */
        private transient boolean selected;
        private transient boolean required;

        public String getCode() {
            return code;
        }

        /**
         * The code as a number, 0 when it is not one.
         */
        public int getCodeInt() {
            try {
                // Any text that is not a plain integer, including null, "" and " 2", lands in the
                // catch and gives 0. For example, "2" gives 2, and codes "2" and "4" added
                // together give 6.
                return Integer.parseInt(code);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getDesc() {
            return desc;
        }

        public String getVideo() {
            return video;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }
    }
}
