/*
 * Shows a centered DialogX custom dialog that plays the given URL in a GSY player with its title,
 * back and fullscreen controls hidden. The player is taken from the inflated layout during
 * binding, configured, then tied to the dialog's lifecycle so that any dismissal releases it.
 * Nothing is kept between calls, so each show binds a fresh player view.
 */
package com.bl.aisphhcz.aiui.dialog

import android.graphics.Color
import android.view.View
import com.bl.aisphhcz.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object VideoRemoveDialog {
    fun show(url: String) {
        CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.dialog_video_remove_jc) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                // Throws if the layout has no player view with this id.
                val videoPlayer = v.findViewById<StandardGSYVideoPlayer>(R.id.videoView)!!
                videoPlayer.titleTextView.visibility = View.GONE
                videoPlayer.backButton.visibility = View.GONE
                videoPlayer.fullscreenButton.visibility = View.GONE
                videoPlayer.setUp(url, true, "")
                // Registered inside onBind because the player exists only once the view is bound.
                dialog?.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                    override fun onDismiss(dialog: CustomDialog?) {
                        videoPlayer.release()
                    }
                })
                v.findViewById<View>(R.id.ivClose)!!.setOnClickListener {
                    // The close button releases the player before dismissing so playback stops;
                    // other dismissals release it in the lifecycle callback.
                    videoPlayer.release()
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#4D000000")).setAlign(CustomDialog.ALIGN.CENTER)
    }
}
