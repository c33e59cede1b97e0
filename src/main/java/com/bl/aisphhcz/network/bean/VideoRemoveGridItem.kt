/*
 * Flattens single- and multi-subtitle-area routes into one grid list, with a type-1 header before
 * each group's type-2 items.
 */
package com.bl.aisphhcz.network.bean

fun buildData(
    singleList: List<RouteStatusesBean>,
    multiList: List<RouteStatusesBean>
): MutableList<VideoRemoveGridItem> {
    val result = mutableListOf<VideoRemoveGridItem>()
    // An empty group adds no header, so two empty lists give an empty result.
    if (singleList.isNotEmpty()) {
        result.add(VideoRemoveGridItem(1, "单字幕区域线路："))
        result.addAll(singleList.map { VideoRemoveGridItem(2, data = it, isMulti = false) })
    }
    if (multiList.isNotEmpty()) {
        result.add(VideoRemoveGridItem(1, "多字幕区域线路："))
        result.addAll(multiList.map { VideoRemoveGridItem(2, data = it, isMulti = true) })
    }
    return result
}
