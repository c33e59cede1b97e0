/*
 * Prepares a captured camera picture. One helper rotates the bitmap by the camera's reported
 * sensor orientation and also mirrors it for a front camera. The other encodes a bitmap as a JPEG
 * file, creating missing folders first. Both are independent static methods with no shared state.
 */
package com.bl.aisphhcz.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Turning a camera picture upright and writing it back as JPEG. */
public class BitmapUtils {

    /**
     * Rotates the picture taken by camera cameraId by that camera's sensor orientation; a front
     * camera's picture is also mirrored, so it looks as the preview did. Null stays null.
     */
    public static Bitmap setTakePicktrueOrientation(int cameraId, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int orientation = 0;
        boolean front = false;
        // If getCameraInfo throws, orientation stays 0 and front stays false, so the check below
        // hands back the input bitmap itself.
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            orientation = info.orientation;
            front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        } catch (RuntimeException e) {
            // no such camera: keep the picture as it is
        }
        if (orientation == 0 && !front) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        if (front) {
            // The mirror is applied after the rotation, so it flips the already rotated image left
            // to right, and createBitmap shifts the result back into view.
            matrix.postScale(-1, 1);
        }
        // This returns a new filtered bitmap and does not recycle the input bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as JPEG (quality 100) to path, replacing what was there. */
    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null) {
            throw new IOException("no picture to save to " + path);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked. If the folder still cannot be made, the
        // FileOutputStream below throws FileNotFoundException, which is an IOException.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("could not encode the picture for " + path);
            }
        }
    }
}
