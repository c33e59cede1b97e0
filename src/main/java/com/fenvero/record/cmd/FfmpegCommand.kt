/*
 * Wraps FFmpegKit so that a subclass stores one command string with setCommand and then runs it,
 * either blocking through execute2 or in the background through executeAsync2. The background path
 * hands each finished session to dispatchResult, which turns its return code into at most one
 * callback call. Cancelling works on all sessions or on a single session id, independent of the
 * stored command.
 */
package com.fenvero.record.cmd

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode

abstract class FfmpegCommand protected constructor(): CommandExecutor {
  private var command = ""

  companion object{
    // maps the session's return code onto the callback
    private fun dispatchResult(callback: ResultCallback?, session: FFmpegSession?){
      if (session == null) return
      val sessionId = session.sessionId
      // A session without a return code ends here, so no callback method is called for it.
      val returnCode: ReturnCode = session.returnCode ?: return
      val state: Int = returnCode.value
      when(state){
        ReturnCode.SUCCESS -> {
          callback?.onSuccess(sessionId)
        }
        ReturnCode.CANCEL -> {
          callback?.onCancel()
        }
        else -> {
          // Every code other than success or cancel is reported as a failure, along with the raw
          // code value.
          callback?.onFailure(sessionId, returnCode.value)
        }
      }
    }
  }

  protected fun setCommand(value: String){
    command = value
  }

  protected fun getCommand(): String = command

  override fun cancel() {
    FFmpegKit.cancel()
  }

  override fun cancelSession(sessionId: Long) {
    FFmpegKit.cancel(sessionId)
  }

  override fun execute2(): FFmpegSession {
    val session: FFmpegSession = FFmpegKit.execute(command)
    return session
  }

  fun executeAsync2(callback: ResultCallback?): FFmpegSession {
    // The result is known only when FFmpegKit invokes this lambda; the returned session is still
    // in progress at that point.
    return FFmpegKit.executeAsync(command){ session ->
      dispatchResult(callback, session)
    }
  }

  interface ResultCallback{

    fun onSuccess(sessionId: Long)

    fun onFailure(sessionId: Long, returnCode: Int)

    fun onCancel()

  }

  /**
   * Empty bodies let a caller override only the outcomes it cares about.
   */
  open class CallbackAdapter: ResultCallback{

    override fun onSuccess(sessionId: Long){}

    override fun onFailure(sessionId: Long, returnCode: Int){}

    override fun onCancel(){}

  }
}
