package com.cyranor.camera.activity

import com.cyranor.camera.utils.toast

// 权限被拒绝时的Toast提示
internal val PermissionDeniedToastAction: () -> Unit = {
    toast("已禁止相关权限")
}
