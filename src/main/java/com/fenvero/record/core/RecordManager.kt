/*
 * Process-wide entry point over a single FragmentRecorder. fromActivity or fromFragment must be
 * called first to bind a recorder; the chained calls then forward to it and do nothing while none
 * is bound. setOutputPath starts recording immediately, so a listener set after it is attached to
 * a recording that has already started.
 */
package com.fenvero.record.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object RecordManager {

  /**
   * Holds a single recorder. fromActivity and fromFragment keep the first one until release(), or
   * until its activity is destroyed.
   */
  private var fragmentRecorder: FragmentRecorder? = null

  @JvmStatic
  fun release(){
    // Stops the recording and detaches the fragment before the reference is dropped.
    fragmentRecorder?.stop()
    fragmentRecorder = null
  }

  @JvmOverloads
  @JvmStatic
  fun fromActivity(activity: FragmentActivity?, internalRecording: Boolean = false): RecordManager {
    // A live recorder is reused even when a different activity is passed, and that call's activity
    // and internalRecording are ignored.
    if (fragmentRecorder == null || fragmentRecorder?.activity?.isDestroyed == true) {
      fragmentRecorder = FragmentRecorder(activity, null, internalRecording)
    }
    return this
  }

  @JvmOverloads
  @JvmStatic
  fun fromFragment(fragment: Fragment?, internalRecording: Boolean = false): RecordManager {
    if (fragmentRecorder == null || fragmentRecorder?.activity?.isDestroyed == true) {
      fragmentRecorder = FragmentRecorder(null, fragment, internalRecording)
    }
    return this
  }

  @JvmStatic
  fun isRecording(): Boolean = fragmentRecorder?.isRecording() ?: false

  @JvmStatic
  fun resume() {
    fragmentRecorder?.resume()
  }

  fun setOutputPath(recordPath: String): RecordManager {
    fragmentRecorder?.startRecording(recordPath)
    return this
  }

  fun setRecordListener(recordListener: RecordListener): RecordManager {
    fragmentRecorder?.setRecordListener(recordListener)
    return this
  }

}
