/*
 * Looks up the RouteService at "/app/recordTrans" through ARouter once and returns that same
 * result afterwards.
 */
package com.cyranor.camera.utils

import com.alibaba.android.arouter.launcher.ARouter
import routing.RouteService

object RecordTransServiceProvider {


    private val serviceLazy = lazy {
        ARouter.getInstance().build("/app/recordTrans")
            .navigation() as? RouteService
    }

    fun getRecordTransService(): RouteService? {
        return serviceLazy.value

    }
}
