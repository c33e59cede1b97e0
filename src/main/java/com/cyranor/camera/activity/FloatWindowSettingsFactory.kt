package com.cyranor.camera.activity

import com.cyranor.camera.utils.RecordConfig

// 悬浮窗设置提供者
internal val FloatWindowSettingsFactory: () -> RecordConfig = {
    RecordConfig.openDefault()
}
