/*
 * InvisibleFragment itself calls onRecordStart after the thread starts, and onRecordFailure with
 * -1 when permission, capture consent or AudioRecord setup fails.
 */
package com.fenvero.record.core

/**
 * Events of one recording, from start to the converted mp3 file.
 */
interface RecordListener {

  fun onRecordStart()

  // The PCM recording ended and its conversion to mp3 began.
  fun onFormatConvertStart()

  fun onFormatConvertComplete(savePath: String)

  fun onRecordFailure(code: Int)

  fun onRecordCancel()

  // The recording was cancelled and its partial file deleted.
  fun onRecordClose()
}
