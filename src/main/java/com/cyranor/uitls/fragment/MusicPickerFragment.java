/*
 * Dialog that lists local music from the media store, newest first, and reports a tapped track and
 * the closing of the dialog to a Listener. onCreateDialog reloads musicList, and the item handler
 * indexes into that same list, so the shown titles and the selected entries stay aligned. The
 * listener is a plain field set by setListener.
 */
package com.cyranor.uitls.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyranor.uitls.bean.MusicData;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音乐选择：列出 MediaStore 中的音乐，点选一首回调 onMusicSelected；关闭时回调 onPickerClosed。
 */
public class MusicPickerFragment extends DialogFragment {

    public interface Listener {
        void onPickerClosed();

        void onMusicSelected(@NonNull MusicData data);
    }

    private Listener listener;
    private final List<MusicData> musicList = new ArrayList<>();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Cleared first, so repeated calls do not duplicate rows.
        musicList.clear();
        musicList.addAll(queryMusic());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle("选择音乐");
        if (musicList.isEmpty()) {
            builder.setMessage("没有找到本地音乐");
        } else {
            String[] titles = new String[musicList.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = musicList.get(i).getTitle();
            }
            // which is the tapped index in titles and matches musicList order. Tapping an item
            // also closes the dialog, so onPickerClosed follows onMusicSelected.
            builder.setItems(titles, (dialog, which) -> {
                if (listener != null) {
                    listener.onMusicSelected(musicList.get(which));
                }
            });
        }
        // With a null handler, the button only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal: an item tap, the cancel button or back.
        if (listener != null) {
            listener.onPickerClosed();
        }
    }

    private List<MusicData> queryMusic() {
        List<MusicData> result = new ArrayList<>();
        // This order fixes the column indexes 0 to 3 read below.
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
        };
        // Asks only for rows flagged as music, ordered by date added with the newest first.
        try (Cursor cursor = requireContext().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    result.add(new MusicData(cursor.getLong(0), cursor.getString(1),
                            cursor.getString(2), cursor.getLong(3)));
                }
            }
        } catch (RuntimeException e) {
            // 没有读存储权限或媒体库不可用时列表为空
        }
        return result;
    }
}
