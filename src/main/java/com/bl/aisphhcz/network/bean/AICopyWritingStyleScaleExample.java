/*
 * Holds the drawing-options dictionary as three lists that are read through getters only. The
 * nested beans are Parcelable so single entries can be passed between screens. Each bean writes
 * its fields in one fixed order, and its parcel constructor must read them back in exactly that
 * order, because a parcel carries no field names.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The AI-drawing dictionary: picture styles, output sizes and text samples.
 * JSON: {"styles":[PaintingStyleBean...],"resolutions":[ResolutionsBean...],"textSamples":[TextSamplesBean...]}.
 */
public class AICopyWritingStyleScaleExample {

    /**
     * Nothing here sets default lists, so any of these getters may return null when the key is
     * absent.
     */
    private List<PaintingStyleBean> styles;
    private List<ResolutionsBean> resolutions;
    private List<TextSamplesBean> textSamples;

    public List<PaintingStyleBean> getStyles() {
        return styles;
    }

    public List<ResolutionsBean> getResolutions() {
        return resolutions;
    }

    public List<TextSamplesBean> getTextSamples() {
        return textSamples;
    }

    /**
     * One output size: {"id":"8","pixelW":"576","pixelH":"1024","resolution":"手机壁纸","url":"ic_...","selected":false}.
     * url (or icon) is an http address or the name of a mipmap.
     */
    public static class ResolutionsBean implements Parcelable {

        private String id;
        private String pixelW;
        private String pixelH;
        private String resolution;
        private String icon;
        private String url;
        /**
         * selected is UI state. It travels in the parcel as one byte: 1 for true, 0 for false.
         */
        private boolean selected;

        public ResolutionsBean() {
        }

        /**
         * Reads id, pixelW, pixelH, resolution, icon, url and selected, which must stay the same
         * order writeToParcel uses.
         */
        protected ResolutionsBean(Parcel in) {
            this.id = in.readString();
            this.pixelW = in.readString();
            this.pixelH = in.readString();
            this.resolution = in.readString();
            this.icon = in.readString();
            this.url = in.readString();
            this.selected = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild the bean from a parcel.
         */
        public static final Creator<ResolutionsBean> CREATOR = new Creator<ResolutionsBean>() {
            @Override
            public ResolutionsBean createFromParcel(Parcel source) {
                return new ResolutionsBean(source);
            }

            @Override
            public ResolutionsBean[] newArray(int size) {
                return new ResolutionsBean[size];
            }
        };

        public String getId() {
            return id;
        }

        /**
         * The size sent to the drawing service, width x height, e.g. "576x1024".
         */
        public String getPixel() {
            // A missing part shows as the text "null", so an entry without pixelH gives
            // "576xnull".
            return pixelW + "x" + pixelH;
        }

        public String getResolution() {
            return resolution;
        }

        /**
         * icon when the backend sends one, otherwise url.
         */
        public String getIcon() {
            // An empty icon counts as absent. url is then returned as it is, even when it is null
            // or empty too.
            if (icon != null && !icon.isEmpty()) {
                return icon;
            }
            return url;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.pixelW);
            dest.writeString(this.pixelH);
            dest.writeString(this.resolution);
            dest.writeString(this.icon);
            dest.writeString(this.url);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * One text sample: {"name":"...","desc":"prompt","styleId":"..","resolutionId":".."}.
     */
    public static class TextSamplesBean implements Parcelable {

        private String name;
        private String desc;
        private String styleId;
        private String resolutionId;

        public TextSamplesBean() {
        }

        /**
         * Reads name, desc, styleId and resolutionId in the same order writeToParcel writes them.
         */
        protected TextSamplesBean(Parcel in) {
            this.name = in.readString();
            this.desc = in.readString();
            this.styleId = in.readString();
            this.resolutionId = in.readString();
        }

        public static final Creator<TextSamplesBean> CREATOR = new Creator<TextSamplesBean>() {
            @Override
            public TextSamplesBean createFromParcel(Parcel source) {
                return new TextSamplesBean(source);
            }

            @Override
            public TextSamplesBean[] newArray(int size) {
                return new TextSamplesBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * styleId and resolutionId are text, like ResolutionsBean.getId(), so any lookup between
         * them compares strings.
         */
        public String getStyleId() {
            return styleId;
        }

        public String getResolutionId() {
            return resolutionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.desc);
            dest.writeString(this.styleId);
            dest.writeString(this.resolutionId);
        }
    }
}
