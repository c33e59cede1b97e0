/*
 * Describes one video work, both as a stored row and as the creation answer, and builds the path
 * of every intermediate file. All paths hang under tmp/work/<timeStamp>/, so timeStamp must not
 * change once files exist, or the work loses them. Folder getters create their folder when called;
 * file getters only build a path. The image helpers split the comma list, and the cover helpers
 * fall back from the first image to a frame of the current video. getWorksCachePath picks the
 * newest finished stage file, so callers can show the latest video without tracking which stage
 * ran last.
 */
package com.bl.aisphhcz.network.bean;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bl.aisphhcz.utils.CommonConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * One video work: a Room entity of the WorkInfo table and, with the same field names, the data of
 * the backend's work-creation answer ({"field":"..","key":"..","status":"1",...}). The work's
 * intermediate files live in its own folder under the tmp folder, named by timeStamp, which is set
 * when the object is built and stored with the row.
 * <p>
 * status: "1" generating on the server, "3"/"4" resources ready, "5" assembling on the device,
 * "8" failed, "9" done.
 */
@Entity(tableName = "WorkInfo")
public class DBWorkInfo {
    /**
     * Room assigns workID on insert while it is 0; the work folder is named by timeStamp, not by
     * workID.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "workID")
    public int workID;

    /**
     * Set once when the object is built; Room writes the stored value back on load, so a loaded
     * row keeps its original folder.
     */
    @ColumnInfo(name = "timeStamp")
    public long timeStamp = System.currentTimeMillis();

    /**
     * Task field and key the server gave; the status query (1028) sends them back.
     */
    @ColumnInfo(name = "field")
    public String field;

    /**
     * The Java field is named key, but its column is keyField.
     */
    @ColumnInfo(name = "keyField")
    public String key;

    /**
     * Image urls or local paths, comma separated.
     */
    @ColumnInfo(name = "imagesUrl")
    public String imagesUrl;

    /**
     * The cover image saved on the device once the work is done.
     */
    @ColumnInfo(name = "imageLocal")
    public String imageLocal;

    @ColumnInfo(name = "videoLocal")
    public String videoLocal;

    @ColumnInfo(name = "mp3Url")
    public String mp3Url;

    @ColumnInfo(name = "mp4Url")
    public String mp4Url;

    @ColumnInfo(name = "srtUrl")
    public String srtUrl;

    @ColumnInfo(name = "txt")
    public String txt;

    @ColumnInfo(name = "mainIdea")
    public String mainIdea;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "userId")
    public String userId;

    @ColumnInfo(name = "status")
    public String status;

    @ColumnInfo(name = "imageSavePath")
    public String imageSavePath;

    @ColumnInfo(name = "ttsSavePath")
    public String ttsSavePath;

    @ColumnInfo(name = "anchorId")
    public String anchorId;

    @ColumnInfo(name = "anchorName")
    public String anchorName;

    @ColumnInfo(name = "anchorSpeed")
    public String anchorSpeed;

    @ColumnInfo(name = "anchorVolume")
    public String anchorVolume;

    @ColumnInfo(name = "bgmPath")
    public String bgmPath;

    @ColumnInfo(name = "bgmVolume")
    public String bgmVolume;

    @ColumnInfo(name = "videoRatio")
    public float videoRatio;

    @ColumnInfo(name = "resolution")
    public String resolution;

    @ColumnInfo(name = "videoSubtitle")
    public String videoSubtitle;

    @ColumnInfo(name = "videoSubtitlePosition")
    public String videoSubtitlePosition;

    @ColumnInfo(name = "videoSubtitleColor")
    public String videoSubtitleColor;

    @ColumnInfo(name = "videoSubtitleSize")
    public String videoSubtitleSize;

    @ColumnInfo(name = "mp4CachePath")
    public String mp4CachePath;

    @ColumnInfo(name = "mp4ExportPath")
    public String mp4ExportPath;

    @ColumnInfo(name = "frameRate")
    public int frameRate;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "error")
    public String error;

    /**
     * The chosen video background, a VideoBackdropBean as JSON.
     */
    @ColumnInfo(name = "bgmTemplate")
    public String bgmTemplate;

    public String getTitle() {
        return title;
    }

    /**
     * False only while the server is still generating ("1").
     */
    public boolean isNotGenerating() {
        // A null or unknown status also counts as not generating, because "1".equals(null) is
        // false.
        return !"1".equals(status);
    }

    /**
     * imagesUrl split on commas, empty entries dropped; an empty list when there are none.
     */
    public List<String> getImages() {
        // A new list on every call, so callers can change it without touching imagesUrl.
        List<String> images = new ArrayList<>();
        if (imagesUrl == null) {
            return images;
        }
        // Example: " a.png, ,b.jpg" splits into " a.png", " " and "b.jpg", which trim to [a.png,
        // b.jpg] once the blank entry is dropped; an empty string gives one empty entry and so an
        // empty list.
        for (String s : imagesUrl.split(",")) {
            String url = s.trim();
            if (!url.isEmpty()) {
                images.add(url);
            }
        }
        return images;
    }

    public int getImageCount() {
        // Re-parses imagesUrl on each call and counts only non-blank entries.
        return getImages().size();
    }

    /**
     * The first image, else the saved cover.
     */
    public String getCoverUrl() {
        List<String> images = getImages();
        if (!images.isEmpty()) {
            return images.get(0);
        }
        // Null when there are no images and no cover has been saved.
        return imageLocal;
    }

    /**
     * Like getCoverUrl, but a work without images gets its first video frame saved as its cover
     * (imageLocal).
     */
    public String getCoverUrlAndSave() {
        List<String> images = getImages();
        if (!images.isEmpty()) {
            return images.get(0);
        }
        // A saved cover is reused only while its file still exists; otherwise a new frame is
        // taken.
        if (imageLocal != null && new File(imageLocal).exists()) {
            return imageLocal;
        }
        // Uses mp4CachePath when it is set, else the newest stage video found on disk.
        String video = mp4CachePath != null ? mp4CachePath : getWorksCachePath();
        // getWorksCachePath always returns a path, so existence is checked here; with no video
        // file, the current imageLocal comes back even if it is null or points at a missing file.
        if (video == null || !new File(video).exists()) {
            return imageLocal;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video);
            // Time 0 asks for the first frame; getFrameAtTime returns null when no frame can be
            // decoded, and imageLocal then stays unchanged.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                // getWorkDir creates the work folder, so the stream can be opened without a
                // missing-folder error; a later call overwrites the same cover.jpg.
                String coverPath = getWorkDir() + "cover.jpg";
                FileOutputStream out = new FileOutputStream(coverPath);
                try {
                    // JPEG at quality 90 out of 100.
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    // Closing in finally frees the file handle even when compress throws.
                    out.close();
                }
                // Changed only in memory; the stored row keeps the old value until the caller
                // saves this object again.
                imageLocal = coverPath;
            }
        } catch (Exception e) {
            // Any failure leaves imageLocal as it was, so the method returns the previous value.
            e.printStackTrace();
        } finally {
            try {
                // A failure in release is swallowed so it can't replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return imageLocal;
    }

    // ----- the work's files -----

    private String getWorkDir() {
        // The tmp path is joined with no separator, so it must end with one; e.g. "/x/tmp/" and
        // timeStamp 12345 give "/x/tmp/work/12345/".
        return dir(CommonConfig.getTmpPath() + "work" + File.separator + timeStamp + File.separator);
    }

    private static String dir(String path) {
        // mkdirs builds every missing parent at once, so the first call on a fresh work can create
        // work/<ts>/images/ in one step; the path comes back whether or not creation succeeds.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Folder the images are downloaded into, as 0.png, 1.jpg ...
     */
    public String getSaveImagePath() {
        return dir(getWorkDir() + "images" + File.separator);
    }

    /**
     * The downloaded images in index order.
     */
    public List<String> getSaveImagePathAsList() {
        // A stored imageSavePath wins over the default folder, so the images are listed from
        // wherever they were saved.
        String path = imageSavePath != null && !imageSavePath.isEmpty() ? imageSavePath : getSaveImagePath();
        List<String> list = new ArrayList<>();
        File[] files = new File(path).listFiles();
        // listFiles returns null when the folder is missing or unreadable, and that yields an
        // empty list.
        if (files == null) {
            return list;
        }
        // Sorting by numeric index keeps 10.png after 9.png; a plain name sort would put "10"
        // before "9".
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return Integer.compare(index(f1.getName()), index(f2.getName()));
            }
        });
        for (File file : files) {
            // Skips sub-folders and zero-length files, such as a download that wrote nothing.
            if (file.isFile() && file.length() > 0) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }

    private static int index(String name) {
        int dot = name.lastIndexOf('.');
        // "3.png" gives base "3" and index 3; a name starting with a dot, such as ".x", keeps the
        // whole name, because dot must be above 0.
        String base = dot > 0 ? name.substring(0, dot) : name;
        try {
            return Integer.parseInt(base);
        } catch (NumberFormatException e) {
            // Non-numeric names sort last, and Arrays.sort on objects is stable, so they keep the
            // order listFiles gave.
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Working folder for cut frames; callers add "img/".
     */
    public String getSaveImageTempPath() {
        return dir(getWorkDir() + "image_tmp" + File.separator);
    }

    /**
     * Folder of the per-image video pieces, named by image index.
     */
    public String getSaveVideoPath() {
        return dir(getWorkDir() + "videos" + File.separator);
    }

    /**
     * Folder the voice (0.mp3) and the subtitles (1.srt) are downloaded into.
     */
    public String getSaveTtsPath() {
        return dir(getWorkDir() + "tts" + File.separator);
    }

    public String getSaveTtsMp3Path() {
        // Example: mp3Url ".../voice.wav?t=1" gives tts/0.wav; a null mp3Url gives tts/0.mp3.
        return getSaveTtsPath() + "0." + extension(mp3Url, "mp3");
    }

    public String getSaveTtsSrtPath() {
        return getSaveTtsPath() + "1." + extension(srtUrl, "srt");
    }

    private static String extension(String url, String def) {
        if (url == null) {
            return def;
        }
        // The query is cut off first, so a dot inside it is never taken as the extension.
        int q = url.indexOf('?');
        if (q >= 0) {
            url = url.substring(0, q);
        }
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        if (dot > slash && dot < url.length() - 1) {
            return url.substring(dot + 1);
        }
        return def;
    }

    /**
     * The voice pieces joined into one file.
     */
    public String getSaveTtsMp3CombineStrPath() {
        // Only a path; getWorkDir creates the folder, but the file itself is never created here.
        return getWorkDir() + "tts_combine.mp3";
    }

    /**
     * The voice mixed with the background music.
     */
    public String getMixPath() {
        return getWorkDir() + "mix.mp3";
    }

    /**
     * Silent video made from the images, before the sound is added.
     */
    public String getWorksCacheTransferPath() {
        return getWorkDir() + "transfer.mp4";
    }

    /**
     * The video pieces joined into one file.
     */
    public String getWorksCacheConcat() {
        return getWorkDir() + "concat.mp4";
    }

    /**
     * The joined video with the voice.
     */
    public String getWorksCacheTTS() {
        return getWorkDir() + "tts.mp4";
    }

    /**
     * The video with the subtitles burnt in.
     */
    public String getWorksCacheSrtMp4Path() {
        return getWorkDir() + "srt.mp4";
    }

    /**
     * The video composed from the images with the sound.
     */
    public String getWorksCacheMp4Path() {
        return getWorkDir() + "works.mp4";
    }

    /**
     * The video laid on its background.
     */
    public String getWorksCacheVideoBackdropMp4Path() {
        return getWorkDir() + "backdrop.mp4";
    }

    /**
     * The local video scaled and letter-boxed to the work's resolution.
     */
    public String getZoomAndBlackBoxVideoMp4Path() {
        return getWorkDir() + "zoom.mp4";
    }

    /**
     * The work's video as far as it has been made: the newest non-empty file among the composed,
     * voiced, subtitled and (with a background chosen) background videos; the composed video's
     * path while none exists yet.
     */
    public String getWorksCachePath() {
        // The order of candidates settles ties: with >=, a later entry wins when modified times
        // are equal, so srt beats tts, tts beats works, and backdrop comes last.
        List<String> candidates = new ArrayList<>();
        candidates.add(getWorksCacheMp4Path());
        candidates.add(getWorksCacheTTS());
        candidates.add(getWorksCacheSrtMp4Path());
        // The backdrop file counts only while a background is chosen, so a leftover backdrop.mp4
        // is ignored after the choice is cleared.
        if (bgmTemplate != null && !bgmTemplate.trim().isEmpty()) {
            candidates.add(getWorksCacheVideoBackdropMp4Path());
        }
        // When no candidate exists, the works.mp4 path is returned, and callers must check that it
        // exists.
        String newest = getWorksCacheMp4Path();
        long newestTime = -1;
        for (String path : candidates) {
            File file = new File(path);
            // Example: works.mp4 modified at 100, tts.mp4 at 200 and an empty srt.mp4 give
            // tts.mp4; empty files never count.
            if (file.exists() && file.length() > 0 && file.lastModified() >= newestTime) {
                newest = path;
                newestTime = file.lastModified();
            }
        }
        return newest;
    }
}
