/*
 * Three fixed 16:9 target sizes in pixels, width by height.
 */
package com.bl.aisphhcz.video.resolution

/**
 * Target sizes for compression, landscape width x height (16:9).
 */
enum class VideoResolution(val width: Int, val height: Int) {
    P1080(1920, 1080),
    P720(1280, 720),
    P480(854, 480)
}
