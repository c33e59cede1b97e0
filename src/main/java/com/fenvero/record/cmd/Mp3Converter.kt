/*
 * Converts a raw PCM file into the file named by the target path, which FFmpeg encodes according
 * to that path's extension. setInputPath must be called before convertTo; a missing path or a
 * missing file reports onFailure(-1, -1) at once, without starting FFmpeg. When the conversion
 * succeeds, the source file is deleted before the caller's onSuccess runs.
 */
package com.fenvero.record.cmd

import java.io.File
import java.nio.ByteOrder

class Mp3Converter: FfmpegCommand() {
  companion object{
    /**
     * Raw PCM has no header, so its layout is spelled out: signed 16-bit little-endian samples,
     * 44100 Hz, two channels. -y overwrites an existing target.
     */
    private const val ARGS_FORMAT = "-y -f s16le -ar 44100 -ac 2 -i %s %s"
  }
  private var inputPath: String? = null

  // 判断当前系统的字节序是否是小端存储
  private fun isLittleEndian():Boolean
    = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN

  fun setInputPath(path: String){
    inputPath = path
  }

  fun convertTo(targetPath: String, callback: ResultCallback?){
    val sourcePath = inputPath
    if (sourcePath == null) {
      callback?.onFailure(-1, -1)
      return
    }
    val sourceFile = File(sourcePath)
    if (!sourceFile.exists()){
      callback?.onFailure(-1, -1)
      return
    }
    val command = String.format(ARGS_FORMAT, sourcePath, targetPath)
    setCommand(command)
    executeAsync2(object: CallbackAdapter(){
      override fun onSuccess(sessionId: Long) {
        super.onSuccess(sessionId)
        // the raw PCM source is no longer needed once the conversion succeeded
        sourceFile.delete()
        callback?.onSuccess(sessionId)
      }

      override fun onFailure(sessionId: Long, returnCode: Int) {
        super.onFailure(sessionId, returnCode)
        // FFmpeg's session id and return code are replaced by -1, so the caller receives the same
        // values as for a missing input.
        callback?.onFailure(-1, -1)
      }

      override fun onCancel() {
        super.onCancel()
        callback?.onCancel()
      }
    })
  }
}
