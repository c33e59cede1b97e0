/*
 * Adapts OSSServiceListener to two lambdas: progress values go straight to onProgress, and the
 * finish result goes to onFinish as (result, info, remotePath).
 */
package com.bl.aisphhcz.utils

import com.bl.aisphhcz.export.OSSServiceListener
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Passes the OSS upload progress and result of OSSServiceHelper.uploadImage to its callbacks. The
 * wait dialog shown before the upload is closed when the result arrives.
 */
class UploadImageCallback(
    private val onProgress: (Float) -> Unit,
    private val onFinish: (Boolean, String?, String?) -> Unit
) : OSSServiceListener {

    override fun onProgress(progress: Float) {
        onProgress.invoke(progress)
    }

    override fun onUploadFinish(result: Boolean, info: String?, remotePath: String?) {
        // The dialog is closed before onFinish runs and whatever the result, so a failed upload
        // does not leave it open.
        WaitDialog.dismiss()
        onFinish.invoke(result, info, remotePath)
    }
}
