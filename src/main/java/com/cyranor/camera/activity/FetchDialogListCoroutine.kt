/*
 * Loads recent dialogs from the database into a shared reference that the caller reads afterwards.
 */
package com.cyranor.camera.activity

import app.dialog.Dialog2
import app.dialog.DialogDatabaseHelper
import kotlin.jvm.internal.Ref

// 在后台读取对话列表
internal fun fetchDialogList(result: Ref.ObjectRef<List<Dialog2>?>) = run {
    result.element = DialogDatabaseHelper.getInstance().getRecentDialogs()
}
