/*
 * Runs one take at a time through a gated start. startRecording stores the path and returns until
 * the fragment is added. It then asks for RECORD_AUDIO and, for internal recording on Android 10
 * and later, for screen-capture consent. Each launcher callback calls startRecording again with
 * the stored path. Once every gate passes it builds an AudioRecord and hands it to a
 * RecordingThread. resume() ends a take and keeps the MediaProjection for the next one; stop() and
 * onDestroy cancel the take and release the projection.
 */
package com.fenvero.record.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Fragment without a view that owns one recording: it asks for the microphone permission (and, for
 * internal recording, for screen capture, whose audio is then recorded) and runs a
 * RecordingThread that writes 44100 Hz stereo 16-bit PCM to the given path.
 */
class InvisibleFragment : Fragment() {

  companion object {
    private const val KEY_INTERNAL_RECORDING = "KEY_INTERNAL_RECORDING"
    /**
     * 44100 Hz, 2 channels and 2 bytes per sample make 176400 bytes of PCM per second.
     */
    private const val SAMPLE_RATE = 44100
    private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO
    private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    fun newInstance(argument: Bundle): InvisibleFragment {
      return InvisibleFragment().apply {
        arguments = argument
      }
    }
  }

  private var recordingThread: RecordingThread? = null
  private var recordListener: RecordListener? = null
  private var mediaProjection: MediaProjection? = null
  // Path asked for before the fragment was attached, or while a permission is pending.
  private var pendingPath: String? = null

  /**
   * Below Android 10 this flag has no effect and the microphone is used.
   */
  private val internalRecording: Boolean
    get() = arguments?.getBoolean(KEY_INTERNAL_RECORDING, false) ?: false

  /**
   * Registered while the fragment is constructed, as registerForActivityResult requires. A grant
   * re-enters startRecording, which may go on to ask for capture consent; a denial drops the path
   * and reports -1.
   */
  private val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
      val path = pendingPath
      if (granted && path != null) {
        startRecording(path)
      } else {
        pendingPath = null
        recordListener?.onRecordFailure(-1)
      }
    }

  /**
   * Declined consent or missing intent data reports -1. A granted one keeps the MediaProjection,
   * so later takes skip the dialog until stop().
   */
  private val projectionLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val path = pendingPath
      val data = result.data
      if (result.resultCode == Activity.RESULT_OK && data != null && path != null) {
        val manager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mediaProjection = manager.getMediaProjection(result.resultCode, data)
        startRecording(path)
      } else {
        pendingPath = null
        recordListener?.onRecordFailure(-1)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Picks up a path given before the fragment was added, since startRecording returned early
    // then.
    val path = pendingPath
    if (path != null) {
      startRecording(path)
    }
  }

  fun isRecording(): Boolean = recordingThread?.isAlive ?: false

  fun setRecordListener(listener: RecordListener) {
    recordListener = listener
    // Also passed to a running thread, so a listener set mid-take still gets that take's events.
    recordingThread?.setRecordListener(listener)
  }

  fun startRecording(recordPath: String) {
    // Stored first so that the early returns below leave it for onCreate or the launcher
    // callbacks; while a take is running, the call only keeps the path.
    pendingPath = recordPath
    if (!isAdded || isRecording()) {
      return
    }
    val context = requireContext()
    // Playback capture needs RECORD_AUDIO too, so the permission is asked first in both modes.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
      return
    }
    if (internalRecording && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mediaProjection == null) {
      val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
      projectionLauncher.launch(manager.createScreenCaptureIntent())
      return
    }
    // Cleared only after every gate has passed; a failed AudioRecord setup below does not restart
    // on a later onCreate.
    pendingPath = null
    // getMinBufferSize returns a negative error code for unsupported parameters, which
    // createAudioRecord rejects.
    val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
    val audioRecord = createAudioRecord(bufferSize)
    if (audioRecord == null) {
      recordListener?.onRecordFailure(-1)
      return
    }
    val thread = RecordingThread(audioRecord, recordPath, bufferSize)
    recordListener?.let { thread.setRecordListener(it) }
    recordingThread = thread
    thread.start()
    // onRecordStart comes after thread.start(), so the thread may already be recording when the
    // listener hears of it.
    recordListener?.onRecordStart()
  }

  /**
   * Ends the current take: a paused thread is woken, the loop stops, and the PCM file is then
   * converted to mp3 (onFormatConvertComplete with the mp3 path).
   */
  fun resume() {
    val thread = recordingThread ?: return
    // The stop request comes before the wake-up, so a paused thread wakes with it already set.
    thread.requestStop()
    thread.resumeRecording()
    recordingThread = null
  }

  /**
   * Cancels the current take: the partial file is deleted and onRecordClose is reported.
   */
  fun stop() {
    pendingPath = null
    recordingThread?.let {
      it.cancel()
      it.resumeRecording()
    }
    recordingThread = null
    // With the projection released, the next internal take asks for consent again.
    mediaProjection?.stop()
    mediaProjection = null
  }

  override fun onDestroy() {
    stop()
    super.onDestroy()
  }

  @SuppressLint("MissingPermission")
  private fun createAudioRecord(bufferSize: Int): AudioRecord? {
    if (bufferSize <= 0) {
      return null
    }
    val projection = mediaProjection
    val audioRecord = try {
      // Captures other apps' playback of media, game and unknown usages instead of the microphone.
      if (projection != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val config = AudioPlaybackCaptureConfiguration.Builder(projection)
          .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
          .addMatchingUsage(AudioAttributes.USAGE_GAME)
          .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
          .build()
        AudioRecord.Builder()
          .setAudioFormat(
            AudioFormat.Builder()
              .setEncoding(AUDIO_FORMAT)
              .setSampleRate(SAMPLE_RATE)
              .setChannelMask(CHANNEL_CONFIG)
              .build()
          )
          .setBufferSizeInBytes(bufferSize)
          .setAudioPlaybackCaptureConfig(config)
          .build()
      } else {
        AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return null
    }
    // A failing AudioRecord constructor gives an object in STATE_UNINITIALIZED instead of
    // throwing; release frees its native part before null is returned.
    if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
      audioRecord.release()
      return null
    }
    return audioRecord
  }
}
