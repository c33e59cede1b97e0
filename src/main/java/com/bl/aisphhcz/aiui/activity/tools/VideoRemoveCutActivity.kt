/*
 * Extension that opens VideoRemoveCutActivity from any Context, passing the path and time as
 * extras.
 */
package com.bl.aisphhcz.aiui.activity.tools

import android.content.Context
import android.content.Intent

fun Context.startVideoRemoveCutActivity(path: String, time: Int) {
    startActivity(Intent(this, VideoRemoveCutActivity::class.java).apply {
        putExtra("videoPath", path)
        putExtra("time", time)
    })

}
