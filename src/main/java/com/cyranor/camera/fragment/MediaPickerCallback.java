package com.cyranor.camera.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.cyranor.camera.activity.CamearVideoPreviewActivity;
import com.cyranor.picker.AlbumPicker;
import com.cyranor.picker.model.AlbumData;

import java.io.File;
import java.util.List;

/**
 * 相册选中后的处理：视频进入预览页，图片交给系统查看。
 */
public class MediaPickerCallback implements AlbumPicker.Callback {

    @Override
    public void onMediaSelected(@NonNull Context context, @NonNull List<AlbumData> selected) {
        AlbumData data = selected.get(0);
        String path = data.getPath();
        if (path == null) {
            return;
        }
        if (data.isVideo()) {
            CamearVideoPreviewActivity.Companion.start(context, path);
        } else {
            Uri uri = path.contains("://") ? Uri.parse(path)
                    : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, data.getMimeType() != null ? data.getMimeType() : "image/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
