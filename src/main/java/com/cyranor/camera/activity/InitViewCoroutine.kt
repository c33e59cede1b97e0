/*
 * Exports the video on the IO dispatcher, then refreshes the preview UI on the main thread.
 */
package com.cyranor.camera.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 切换到主线程更新UI协程（在后台处理完成后切换）
internal suspend fun CamearVideoPreviewActivity.initViewCoroutine() {
    withContext(Dispatchers.IO) {
        // 在IO线程中处理后台任务
        exportVideoCoroutine()
    }
    // Runs only after the export block has returned.
    withContext(Dispatchers.Main) {
        // 切换到主线程更新UI
        updatePreviewUi()
    }
}
