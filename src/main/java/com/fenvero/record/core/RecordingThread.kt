/*
 * Thread that copies PCM from an AudioRecord into outputPath and then converts that file to MP3
 * next to it. Other threads steer it through flags: pause makes the loop block on a condition
 * until resumeRecording, requestStop ends the loop and moves on to conversion, and cancel ends it
 * and deletes the file without converting. The listener receives onRecordClose on cancel;
 * otherwise it receives onFormatConvertStart, followed by one converter outcome that arrives after
 * run has returned.
 */
package com.fenvero.record.core

import android.media.AudioRecord
import com.fenvero.record.cmd.FfmpegCommand
import com.fenvero.record.cmd.Mp3Converter
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class RecordingThread(
  private var audioRecord: AudioRecord?
  , private val outputPath: String
  , private val bufferSize: Int = 1024): Thread() {

  companion object{
    /**
     * One lock is shared by every instance; each thread creates its own condition from it.
     */
    private val LOCK = ReentrantLock()
  }
  @Volatile
  private var stopped: Boolean = false
  @Volatile
  private var running: Boolean = true
  @Volatile
  private var paused: Boolean = false
  private var listener: RecordListener? = null
  @Volatile
  private var cancelled: Boolean = false

  private val resumeCondition: Condition = LOCK.newCondition()

  fun resumeRecording(){
    // paused is cleared before the signal, so a waiter that checks later skips the wait, and one
    // already waiting is woken.
    if (paused){
      paused = false
      LOCK.withLock {
        resumeCondition.signal()
      }
    }
  }

  private fun waitIfPaused(){
    LOCK.withLock {
      if (paused) {
        resumeCondition.await()
      }
    }
  }

  fun requestStop(){
    stopped = true
    cancelled = false
    running = false
    resumeRecording()
  }

  fun pause(){
    paused = true
  }

  fun setRecordListener(recordListener: RecordListener) {
    listener = recordListener
  }

  override fun run() {
    super.run()
    // The output file is opened and emptied before the recorder is checked, so a failed start
    // leaves an empty file behind.
    val fos = FileOutputStream(outputPath)
    val buffer = ByteArray(bufferSize)
    startAudioRecord()
    val recorder = audioRecord ?: run {
      fos.close()
      return
    }
    fos.use {
      while (true) {
        val read = recorder.read(buffer, 0, bufferSize)
        // A negative value is an AudioRecord error code; it ends the loop, and the file is then
        // converted as after a normal stop.
        if (read < 0) {
          break
        }
        // The stop flag is checked after the read, so the buffer read just after a stop request is
        // discarded.
        if (stopped) {
          break
        }
        // The buffer read before pausing is written only after resuming.
        waitIfPaused()
        fos.write(buffer, 0, read)
      }
    }
    if (cancelled){
      val wavFile = File(outputPath)
      if (wavFile.exists()) {
        wavFile.delete()
      }
      listener?.onRecordClose()
    } else {
      listener?.onFormatConvertStart()
    }
    stopAudioRecord()
    releaseAudioRecord()
    if (cancelled) {
      return
    }

    val converter = Mp3Converter().apply {
      setInputPath(outputPath)
    }
    val fileSuffix = outputPath.substring(outputPath.lastIndexOf(".") + 1)
    val dotIndex = outputPath.lastIndexOf(".")
    // A dot counts only after the last separator: "/a/rec.pcm" becomes "/a/rec.mp3", while
    // "/a.v1/rec" becomes "/a.v1/rec.mp3".
    val mp3SavePath = if (dotIndex > outputPath.lastIndexOf(File.separatorChar)) {
      outputPath.substring(0, dotIndex) + ".mp3"
    } else {
      "$outputPath.mp3"
    }
    converter.convertTo(mp3SavePath, object: FfmpegCommand.ResultCallback{
      override fun onSuccess(sessionId: Long) {
        listener?.onFormatConvertComplete(mp3SavePath)
      }

      override fun onFailure(sessionId: Long, returnCode: Int) {
        listener?.onRecordFailure(returnCode)
      }

      override fun onCancel() {
        listener?.onRecordCancel()
      }

    })
  }

  fun cancel() {
    requestStop()
    // This is set after requestStop because requestStop resets it to false.
    cancelled = true
  }

  private fun releaseAudioRecord() {
    audioRecord?.release()
    audioRecord = null
  }
  private fun stopAudioRecord(){
    audioRecord?.stop()
  }

  private fun startAudioRecord(){
    val recorder = audioRecord
    if (recorder != null) {
      // A recorder that failed to initialise is released and cleared, so run closes the file and
      // returns without notifying the listener.
      if (recorder.state != AudioRecord.STATE_INITIALIZED) {
        recorder.release()
        audioRecord = null
        return
      }
      recorder.startRecording()
    }
  }
}
