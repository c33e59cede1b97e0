/*
 * Queries recent dialogs on IO through a shared reference, then fills the adapter on the caller's
 * dispatcher.
 */
package com.cyranor.camera.activity

import app.dialog.Dialog2
import com.cyranor.camera.adapter.FloatDialogAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 异步后台处理数据并更新适配器
internal suspend fun showDialogList(adapter: FloatDialogAdapter) {
    // 在 ioDispatcher 中处理数据库查询结果
    val result = Ref.ObjectRef<List<Dialog2>?>()
    withContext(Dispatchers.IO) {
        fetchDialogList(result)
    }
    // A null result leaves the adapter's list unchanged.
    result.element?.let { adapter.setList(it) }
}
