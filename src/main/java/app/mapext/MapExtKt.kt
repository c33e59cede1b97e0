// 允许使用标准库内部注解 InlineOnly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapext

import kotlin.internal.InlineOnly

/**
 * 返回指定键“key”所映射的值，
 * 如果不存在该键则返回“defaultValue”
 */
@InlineOnly
@SinceKotlin("1.2")
private inline fun <K,V> Map<out K, V>.getOrDefault2(key: K, defaultValue: V): V =
    (this as Map<K, V>).getOrDefault(key, defaultValue)

/**
 * 删除指定键“key”的条目，
 * 如果该键当前正“映射”到指定值“value”
 */
@InlineOnly
@SinceKotlin("1.2")
private inline fun <K,V> Map<out K, V>.removeEntry(key: K, value: V): Boolean =
    (this as MutableMap<K, V>).remove(key, value)
