/*
 * Describes one video backdrop image and builds names from it: getNameNoExtension strips the
 * extension, and the two combined getters put uniqueNo in front of the name, one of them also
 * prefixing the cache directory.
 */
package com.bl.aisphhcz.network.bean;

import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.StringUtil;

public class VideoBackdropBean {
    private String dpi;
    private String name;
    private String uniqueNo;//唯一的id
    private String localPath;
    private String url;

    public String getDpi() {
        return dpi;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    public String getNameNoExtension() {
        if (StringUtil.isEmpty(name)) {
            return "";
        }
        // Only the last dot counts: "bg.v2.jpg" gives "bg.v2", and ".jpg" gives an empty string.
        int pointPosition = name.lastIndexOf(".");
        if (pointPosition == -1) {
            return name;
        }
        return name.substring(0, pointPosition);
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    //返回本地视频背景图缓存的文件路径
    public String getUniqueNoAndNameExtensionPath() {
        // Plain concatenation with no separator added: uniqueNo "42" and name "a.jpg" give the
        // cache path followed by "42a.jpg", and a null uniqueNo or name becomes the text "null".
        return CommonConfig.getCacheTempImageBackgroundVideoPath() + getUniqueNo() + getName();
    }

    public String getUniqueNoAndNameNoExtension() {
        // Reads the uniqueNo field directly, so uniqueNo "42" and name "a.jpg" give "42a".
        return uniqueNo + getNameNoExtension();
    }

    public String getUrl() {
        return url;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
