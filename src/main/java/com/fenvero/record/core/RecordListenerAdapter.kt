/*
 * Gives RecordListener empty callbacks, so a subclass overrides only the events it handles.
 */
package com.fenvero.record.core

open class RecordListenerAdapter: RecordListener {
  override fun onRecordStart() {

  }

  override fun onFormatConvertStart() {

  }

  override fun onFormatConvertComplete(savePath: String) {

  }

  override fun onRecordFailure(code: Int) {

  }

  override fun onRecordCancel() {

  }

  override fun onRecordClose() {

  }
}
