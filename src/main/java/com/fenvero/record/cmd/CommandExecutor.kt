/*
 * Contract for running one ffmpeg command synchronously and for stopping work, either entirely or
 * by session id.
 */
package com.fenvero.record.cmd

import com.arthenica.ffmpegkit.FFmpegSession

/**
 * Runs one ffmpeg command and cancels running sessions.
 */
interface CommandExecutor {

  fun cancel()

  fun cancelSession(sessionId: Long)

  // Runs the command and blocks until ffmpeg finishes.
  fun execute2(): FFmpegSession
}
