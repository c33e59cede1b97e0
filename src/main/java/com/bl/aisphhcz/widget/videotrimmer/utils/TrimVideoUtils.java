/*
 * Runs on the caller's thread and blocks until the file is finished, which is why the trimmer
 * calls it from a worker thread. Every failure comes out as IOException, including MediaExtractor
 * and MediaMuxer state and argument errors. No output file is left when no sample was copied.
 */
package com.bl.aisphhcz.widget.videotrimmer.utils;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Cuts a time range out of a video into a new MP4 without re-encoding: the samples of every audio
 * and video track from the key frame at or before the start to the end are copied with
 * MediaExtractor into a MediaMuxer.
 */
public final class TrimVideoUtils {

    /**
     * Sample buffer size used when no copied track declares KEY_MAX_INPUT_SIZE.
     */
    private static final int BUFFER_SIZE = 2 * 1024 * 1024;

    private TrimVideoUtils() {
    }

    /**
     * Writes the part of src between startMs and endMs to dst.
     *
     * @throws IOException when the source cannot be read or the output cannot be written
     */
    public static void startTrim(Context context, Uri src, File dst, long startMs, long endMs) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean written = false;
        try {
            String scheme = src.getScheme();
            // Schemeless and file URIs are opened by path; others, such as content URIs, through
            // the context.
            if (scheme == null || "file".equals(scheme)) {
                extractor.setDataSource(src.getPath());
            } else {
                extractor.setDataSource(context, src, null);
            }
            muxer = new MediaMuxer(dst.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> trackMap = new HashMap<>();
            int bufferSize = 0;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks are selected, so the extractor never returns other
                // samples. trackMap maps each extractor index to the muxer index added for it.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        // The buffer is sized to the largest sample any copied track declares.
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (trackMap.isEmpty()) {
                throw new IOException("no audio or video track in " + src);
            }
            // The orientation hint must be set before muxer.start. Frames are copied as stored, so
            // the source's rotation metadata is carried over this way.
            muxer.setOrientationHint(readRotation(context, src));
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize > 0 ? bufferSize : BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long startUs = startMs * 1000L;
            long endUs = endMs * 1000L;
            // Copying starts at the key frame at or before startMs, so the output can begin up to
            // one key-frame interval early but always opens on a decodable frame.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            long firstSampleUs = -1;
            while (true) {
                info.offset = 0;
                // A negative size means the end of the stream.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // Samples of all selected tracks arrive interleaved in file order; the first one
                // past endUs ends the copy for every track.
                if (sampleTime > endUs) {
                    break;
                }
                if (firstSampleUs < 0) {
                    firstSampleUs = sampleTime;
                }
                Integer track = trackMap.get(extractor.getSampleTrackIndex());
                if (track != null) {
                    // Times are rebased to the first copied sample: a first sample at 20,000,000
                    // µs makes one at 20,040,000 µs become 40,000, and any earlier sample is held
                    // at 0.
                    info.presentationTimeUs = Math.max(0, sampleTime - firstSampleUs);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                    written = true;
                }
                extractor.advance();
            }
            muxer.stop();
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new IOException("trim failed: " + e.getMessage(), e);
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                    // already failed
                }
            }
            if (!written) {
                //noinspection ResultOfMethodCallIgnored
                dst.delete();
            }
        }
        // Thrown after the finally block, so the empty file has already been deleted.
        if (!written) {
            throw new IOException("nothing in the chosen range");
        }
    }

    /**
     * Returns the video rotation in degrees from metadata, or 0 when it is missing, unparsable or
     * unreadable.
     */
    private static int readRotation(Context context, Uri src) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = src.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                retriever.setDataSource(src.getPath());
            } else {
                retriever.setDataSource(context, src);
            }
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }
}
