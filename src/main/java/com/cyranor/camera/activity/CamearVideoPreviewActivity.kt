/*
 * Plays back one recorded video whose file path arrives as an intent extra, in a VideoView that is
 * created in code and placed inside the card view. A main-thread Handler loop polls the player
 * every 200 ms and copies its position into the seek bar and start-time label. User drags on the
 * bar seek the player. The prepared callback sizes the bar to the duration in milliseconds, so bar
 * progress and playback position share one unit. onPause pauses playback, and onDestroy stops the
 * loop before releasing the player.
 */
package com.cyranor.camera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CameraVideoPreviewBinding
import com.cyranor.camera.utils.toast
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 录制完成后的视频预览：播放/暂停、拖动进度，保存到相册。
 */
class CamearVideoPreviewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_VIDEO_PATH = "videoPath"

        @JvmStatic
        fun start(context: Context, videoPath: String) {
            val intent = Intent(context, CamearVideoPreviewActivity::class.java)
                .putExtra(EXTRA_VIDEO_PATH, videoPath)
            // A context that is not an activity has no task to start into, so Android requires
            // NEW_TASK there.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun formatTime(ms: Int): String {
            // Integer division drops the milliseconds, and minutes are not wrapped into hours:
            // 125999 ms gives 02:05 and 3725000 ms gives 62:05.
            val seconds = ms / 1000
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    lateinit var binding: CameraVideoPreviewBinding
    var videoPath: String = ""
    var saved = false
    private lateinit var videoView: VideoView
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself on every run, so once started it keeps ticking until onDestroy clears the
     * handler; it only writes while playing, which leaves a drag made during pause in place.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (videoView.isPlaying) {
                binding.seekScroll.progress = videoView.currentPosition
                binding.tvStartTime.text = formatTime(videoView.currentPosition)
            }
            handler.postDelayed(this, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoPath = intent?.getStringExtra(EXTRA_VIDEO_PATH) ?: ""

        videoView = VideoView(this)
        binding.cardView.addView(
            videoView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding.ivBack.setOnClickListener { finish() }
        binding.ivVideoPlay.setOnClickListener { togglePlay() }
        // The button is disabled before the coroutine starts so a second tap cannot launch a
        // second save; saved itself is set in updatePreviewUi.
        binding.btnSave.setOnClickListener {
            if (!saved) {
                binding.btnSave.isEnabled = false
                lifecycleScope.launch { initViewCoroutine() }
            }
        }
        binding.seekScroll.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; progress set by the polling loop also reaches this
                // callback, with fromUser false, and must not seek again.
                if (fromUser) {
                    videoView.seekTo(progress)
                    binding.tvStartTime.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        videoView.setOnPreparedListener { player ->
            binding.seekScroll.max = player.duration
            binding.tvEndTime.text = formatTime(player.duration)
            binding.tvStartTime.text = formatTime(0)
        }
        videoView.setOnCompletionListener {
            binding.ivVideoPlay.visibility = View.VISIBLE
        }
        // With an empty path no source is set, so the player never prepares and the bar keeps its
        // layout range.
        if (videoPath.isNotEmpty()) {
            videoView.setVideoPath(videoPath)
        }
        handler.post(progressRunnable)
    }

    private fun togglePlay() {
        if (videoView.isPlaying) {
            videoView.pause()
            binding.ivVideoPlay.visibility = View.VISIBLE
        } else {
            videoView.start()
            binding.ivVideoPlay.visibility = View.GONE
        }
    }

    /**
     * 保存完成后的界面：提示并把按钮改为已保存。
     */
    fun updatePreviewUi() {
        saved = true
        binding.btnSave.text = "已保存"
        binding.btnSave.isEnabled = false
        toast("已保存到相册")
    }

    override fun onPause() {
        super.onPause()
        if (videoView.isPlaying) {
            videoView.pause()
            binding.ivVideoPlay.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Callbacks are removed first so a pending tick cannot read the VideoView after
        // stopPlayback.
        handler.removeCallbacksAndMessages(null)
        videoView.stopPlayback()
        super.onDestroy()
    }
}
