/*
 * Supplies lists of text config items, each one identified by a TextConfigData key. Every call
 * builds new instances, so a caller can change its list without affecting the lists returned to
 * others.
 */
package com.cyranor.camera.utils

import app.text.config.TextConfigData
import app.text.config.TextFloatConfigData

object RecordItemProvider {

    const val DEBUG = false

    /**
     * RecordConfig is fetched only once, on the first call to getConfig.
     */
    private val configLazy = lazy {
        RecordConfig.getInstance()
    }

    private fun getConfig(): RecordConfig {
        return configLazy.value
    }

    /**
     * getPrimaryItems and getItems list the same five keys in the same order and differ only in
     * item class; the app-type item is capped at maxLength 30.
     */
    fun getPrimaryItems(): List<TextFloatConfigData> {
        return mutableListOf(
            TextFloatConfigData(itemType = TextConfigData.itemTypeKey,),
            TextFloatConfigData(itemType = TextConfigData.nameKey),
            TextFloatConfigData(itemType = TextConfigData.appTypeKey, maxLength = 30),
            TextFloatConfigData(itemType = TextConfigData.teleprompterSpeedKey),
            TextFloatConfigData(itemType = TextConfigData.scrollSpeedKey),
        )
    }

    fun getItems(): List<TextConfigData> {
        return mutableListOf(
            TextConfigData(itemType = TextConfigData.itemTypeKey),
            TextConfigData(itemType = TextConfigData.nameKey),
            TextConfigData(itemType = TextConfigData.appTypeKey, maxLength = 30),
            TextConfigData(itemType = TextConfigData.teleprompterSpeedKey),
            TextConfigData(itemType = TextConfigData.scrollSpeedKey),
        )
    }

    /**
     * The secondary list keeps three of those keys, and the teleprompter item allows up to 40
     * lines.
     */
    fun getSecondaryItems(): List<TextFloatConfigData> {
        return mutableListOf(
            TextFloatConfigData(itemType = TextConfigData.nameKey),
            TextFloatConfigData(itemType = TextConfigData.teleprompterSpeedKey,maxLines = 40),
            TextFloatConfigData(itemType = TextConfigData.scrollSpeedKey),
        )
    }

}
