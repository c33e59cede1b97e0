package com.cyranor.camera.utils

import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 拍摄界面用的提示框。
 */
object DialogHelper {

    /**
     * 显示带确定/取消按钮的提示框，返回对话框以便调用方设置按钮回调。
     */
    fun showMessageDialog(title: String, message: String, okText: String, cancelText: String): MessageDialog {
        return MessageDialog.show(title, message, okText, cancelText)
    }
}
