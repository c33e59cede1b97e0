/*
 * Opens the system content picker for images, videos or both, and hands the chosen items, read
 * into AlbumData, to a callback. The builder only collects two flags and a callback; start() swaps
 * in a headless PickerFragment under the host's child fragment manager and passes the flags and
 * the callback's class name as arguments. The fragment launches the picker once in onCreate and
 * saves a flag so a recreated copy waits for the result instead of launching again. When the
 * result arrives it queries each returned URI, calls the callback with a non-empty list, and then
 * removes itself.
 */
package com.cyranor.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyranor.picker.model.AlbumData;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择器：打开系统的媒体选择界面，把选中的图片/视频读成 AlbumData 交给回调。
 * 用法：AlbumPicker.from(fragment).showImage(true).showVideo(true).callback(cb).start()
 */
public final class AlbumPicker {

    /**
     * start() looks up this tag to remove a picker left from an earlier call, so at most one
     * picker fragment sits under the host at a time.
     */
    private static final String TAG_PICKER = "AlbumPickerFragment";

    /**
     * 选择结果回调。宿主重建（旋转、被系统回收）后按类名用公开的无参构造重新创建。
     */
    public interface Callback {
        /**
         * Called only when at least one returned URI became an AlbumData; a cancelled pick, a
         * missing context or an empty result makes no call.
         */
        void onMediaSelected(@NonNull Context context, @NonNull List<AlbumData> selected);
    }

    private final Fragment host;
    private boolean showImage = true;
    private boolean showVideo = true;
    private Callback callback;

    private AlbumPicker(Fragment host) {
        this.host = host;
    }

    public static AlbumPicker from(@NonNull Fragment fragment) {
        return new AlbumPicker(fragment);
    }

    public AlbumPicker showImage(boolean show) {
        this.showImage = show;
        return this;
    }

    public AlbumPicker showVideo(boolean show) {
        this.showVideo = show;
        return this;
    }

    public AlbumPicker callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 在宿主 Fragment 下加一个无界面的 Fragment 去启动系统选择器并接收结果。
     */
    public void start() {
        FragmentManager fm = host.getChildFragmentManager();
        PickerFragment old = (PickerFragment) fm.findFragmentByTag(TAG_PICKER);
        if (old != null) {
            // commitNow removes the old fragment synchronously, so the add below cannot leave two
            // fragments under the same tag.
            fm.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        PickerFragment fragment = new PickerFragment();
        // The live instance is used while this fragment object exists; after the system recreates
        // it the field is null, and onCreate rebuilds it from the class name stored below.
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putBoolean("image", showImage);
        args.putBoolean("video", showVideo);
        args.putString("callback", callback != null ? callback.getClass().getName() : null);
        fragment.setArguments(args);
        // Added without a container view, so the fragment has no UI; its onCreate fires the picker
        // intent.
        fm.beginTransaction().add(fragment, TAG_PICKER).commitAllowingStateLoss();
    }

    /**
     * 选择用的 MIME 类型，例如同时选图片和视频为 image/* 与 video/*。
     */
    static String[] mimeTypes(boolean image, boolean video) {
        List<String> types = new ArrayList<>();
        if (image) {
            types.add("image/*");
        }
        if (video) {
            types.add("video/*");
        }
        if (types.isEmpty()) {
            types.add("*/*");
        }
        return types.toArray(new String[0]);
    }

    /**
     * 无界面 Fragment，负责 startActivityForResult 与结果解析。
     */
    public static class PickerFragment extends Fragment {
        /**
         * Lets onActivityResult ignore results that belong to other requests.
         */
        private static final int REQUEST_PICK = 0x2001;
        Callback callback;
        /**
         * True once the picker intent has been fired; it is restored from the saved state so a
         * rotation while the picker is open does not start a second one.
         */
        private boolean launched;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                launched = savedInstanceState.getBoolean("launched");
            }
            String callbackClass = getArguments() != null ? getArguments().getString("callback") : null;
            // Only rebuilds when start() did not set the field, which is the case after the
            // fragment has been recreated.
            if (callback == null && callbackClass != null) {
                try {
                    callback = (Callback) Class.forName(callbackClass).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    // 不能无参创建的回调收不到重建后的结果
                }
            }
            if (!launched) {
                Bundle args = getArguments();
                // With no arguments, or an absent key, both kinds count as wanted.
                boolean image = args == null || args.getBoolean("image", true);
                boolean video = args == null || args.getBoolean("video", true);
                String[] types = mimeTypes(image, video);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(types.length == 1 ? types[0] : "*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                launched = true;
                startActivityForResult(intent, REQUEST_PICK);
            }
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putBoolean("launched", launched);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            Context context = getContext();
            // A cancel, a detached fragment or a null callback skips delivery, but the fragment is
            // still removed below.
            if (resultCode == Activity.RESULT_OK && data != null && context != null && callback != null) {
                List<AlbumData> selected = new ArrayList<>();
                // ClipData carries every item of a multiple selection, so it is checked before
                // getData, which holds only one URI.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        AlbumData item = query(context, data.getClipData().getItemAt(i).getUri());
                        if (item != null) {
                            selected.add(item);
                        }
                    }
                } else if (data.getData() != null) {
                    AlbumData item = query(context, data.getData());
                    if (item != null) {
                        selected.add(item);
                    }
                }
                if (!selected.isEmpty()) {
                    callback.onMediaSelected(context, selected);
                }
            }
            // Runs on every result for this request, so the next start() always begins with a new
            // fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        /**
         * 查询 uri 对应的一行；file:// 地址直接当作路径，类型由扩展名推断。
         */
        @Nullable
        private static AlbumData query(Context context, Uri uri) {
            if (uri == null) {
                return null;
            }
            if ("file".equals(uri.getScheme())) {
                String path = uri.getPath();
                String lower = path == null ? "" : path.toLowerCase();
                String mime = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov")
                        ? "video/mp4" : "image/*";
                return new AlbumData(0, path, mime, 0);
            }
            // A null projection asks for every column; try-with-resources closes the cursor on
            // every path.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    AlbumData row = AlbumData.fromCursor(cursor);
                    // Missing columns fall back to the resolver's MIME type and to the URI's
                    // string as the path.
                    String mime = row.getMimeType() != null ? row.getMimeType() : context.getContentResolver().getType(uri);
                    String path = row.getPath() != null ? row.getPath() : uri.toString();
                    return new AlbumData(row.getId(), path, mime, row.getDuration());
                }
            } catch (RuntimeException e) {
                // 提供方不支持查询时只用 uri 本身
            }
            // Reached when the cursor is null or empty or the query threw; id and duration are
            // then 0.
            return new AlbumData(0, uri.toString(), context.getContentResolver().getType(uri), 0);
        }
    }
}
