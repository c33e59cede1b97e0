/*
 * Edits one stored line of script text. The launcher passes an id, and onCreate loads that entry
 * into the text field if it exists. save then either updates that row or inserts a new one,
 * returning the resulting id to the caller before closing.
 */
package com.cyranor.camera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogDatabaseHelper
import app.ui.binding.UpdateDialogBinding
import com.cyranor.camera.utils.toast

/**
 * 打开台词编辑页：id 为已有台词的 id，小于 0 表示新建。
 */
fun startDialogUpdate(context: Context, id: Long) {
    val intent = Intent(context, DialogUpdateActivity::class.java).putExtra(DialogUpdateActivity.EXTRA_ID, id)
    // Contexts that are not activities need NEW_TASK to start an activity.
    if (context !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/**
 * 台词编辑（布局 activity_dialog_update）：新建或修改一条台词，保存到本地台词库。
 */
class DialogUpdateActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ID = "id"
    }

    lateinit var binding: UpdateDialogBinding
    private var dialogId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogId = intent?.getLongExtra(EXTRA_ID, -1) ?: -1
        val existing = if (dialogId >= 0) DialogDatabaseHelper.getInstance().getDialog(dialogId) else null
        // An id that finds no entry is reset to -1, so save inserts instead of updating a missing
        // row.
        if (existing == null) {
            dialogId = -1
        } else {
            binding.etContent.setText(existing.content)
        }
        binding.tvBtnText.text = "保存"
        binding.ivBack.setOnClickListener { finish() }
        binding.llComplete.setOnClickListener { save() }
    }

    /**
     * 空内容不保存；已有台词则更新，否则新增。
     */
    private fun save() {
        // Trimming makes whitespace-only input count as empty.
        val content = binding.etContent.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            toast("请输入台词内容")
            return
        }
        val helper = DialogDatabaseHelper.getInstance()
        if (dialogId >= 0) {
            helper.updateDialog(dialogId, content)
        } else {
            // The insert's returned id replaces -1, so the result extra carries the new row's id.
            dialogId = helper.insertDialog(content)
        }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ID, dialogId))
        toast("保存成功")
        finish()
    }
}
