/*
 * Handler for exhausted free time: it shows a toast unless VipStatusManager reports VIP.
 */
package com.cyranor.camera.activity

import com.cyranor.camera.utils.VipStatusManager
import com.cyranor.camera.utils.toast

// 免费时长用完弹窗处理操作
internal val FreeTimeExhaustedAction: () -> Unit = {
    // 只有非VIP用户才显示免费时长用完提示
    if (!VipStatusManager.getInstance().isVip()) {
        toast("今日免费时长已用完")
    }
}
