package com.cyranor.camera.utils;

import com.kongzue.dialogx.dialogs.MessageDialog;

/**
 * 通用提示框。
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * 显示带确定/取消按钮的提示框，返回对话框以便调用方设置按钮回调。
     */
    public static MessageDialog showMessageDialog(String title, String message, String okText, String cancelText) {
        return MessageDialog.show(title, message, okText, cancelText);
    }
}
