/*
 * Holds one text item's display settings as nullable, mutable fields with defaults, plus fixed
 * integer keys for six of them.
 */
package app.text.config

import com.kongzue.dialogx.R

data class TextConfigData(
    var itemType: Int? = null,
    var name: String? = null,
    var appType: Int? = 0,
    var teleprompterSpeed: Int? = 0,
    var scrollSpeed: Int? = 25,
    var textSize: Int? = 15,
    var textColor: Int? = R.color.white,
    var rotate90: Int? = null,
    var maxLength: Int? = null
) {
    /**
     * The keys run 0 to 5 in property order; textColor, rotate90 and maxLength get no key.
     */
    companion object {
        val itemTypeKey get() = 0
        val nameKey get() = 1
        val appTypeKey get() = 2
        val teleprompterSpeedKey get() = 3
        val scrollSpeedKey get() = 4
        val textSizeKey get() = 5
    }

    /**
     * Several labels use snake_case spellings instead of the property names.
     */
    override fun toString(): String {
        return "TextConfigData(itemType=$itemType, name=$name, app_type=$appType, teleprompter_speed=$teleprompterSpeed, scroll_speed=$scrollSpeed, text_size=$textSize, textColor=$textColor, rotate_90=$rotate90)"
    }
}
