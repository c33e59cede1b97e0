package com.cyranor.camera.activity

import com.cyranor.camera.utils.showToast

// 权限被拒绝时的Toast提示
internal val PermissionDeniedToastAction3: () -> Unit = {
    showToast("已禁止相关权限")
}
