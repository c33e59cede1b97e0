/*
 * Saves the video at videoPath to the gallery under the name from getCroppedFileName.
 */
package com.cyranor.camera.activity

import com.cyranor.camera.utils.FileSelectUtils
import java.io.File

// 后台导出视频
internal fun CamearVideoPreviewActivity.exportVideoCoroutine() {
    FileSelectUtils.saveVideoToGallery(this, File(videoPath), FileSelectUtils.getCroppedFileName())
}
