/*
 * Holds one display item's settings for a floating text view as mutable nullable fields,
 * defaulting to scroll speed 25, text size 15 and a white color resource.
 */
package app.text.config

import com.cyranor.utilslibrary.R

data class TextFloatConfigData(
    var itemType: Int?=null,//显示项的类型
    var name: String?=null,//显示项的名称
    var app_type: Int?=0,
    var teleprompter_speed: Int?=0,  //提词速度
    var scroll_speed: Int?=25,  //滚动速度 默认25
    var text_size: Int?=15, //文字大小
    var textColor:Int? = R.color.white, //文字颜色
    var rotate_90:Int?=null,
    var maxLength: Int? = null, //最大字数
    var maxLines: Int? = null //最大行数
){
    /**
     * Integer type codes 0 to 5; as plain vals, not const, Java callers read them through
     * Companion getters.
     */
    companion object{
        val TYPE_NONE = 0
        val TYPE_TEXT = 1
        val TYPE_NAME = 2
        val TYPE_APP = 3
        val TYPE_SPEED = 4
        val TYPE_COLOR = 5
    }
}
