/*
 * Immutable grid cell. Header cells use title and line cells use data, and the defaults let each
 * kind leave out the other's values.
 */
package com.bl.aisphhcz.network.bean

/**
 * One cell of the subtitle-removal line grid: type 1 is a section header showing title, type 2 a
 * line (data) of the single- or multi-region list.
 */
class VideoRemoveGridItem(
    val type: Int,
    val title: String? = null,
    val data: RouteStatusesBean? = null,
    val isMulti: Boolean = false
) {
    fun isMultiRegion(): Boolean = isMulti
}
