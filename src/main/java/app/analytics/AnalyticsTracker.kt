/*
 * Reports analytics events. Each method builds a JSONObject of parameters, wraps it in a
 * RecordItemOption with extra set to null, and calls track with a label made of Convert: and an
 * event name. Purchase and register use fixed record names and parameter keys, while trackEvent
 * passes the caller's JSONObject through unchanged. The object keeps no state, so calls need no
 * order.
 */
package app.analytics

import tracking.RecordItemOption
import org.json.JSONObject
import kotlin.jvm.JvmStatic

/**
 * 事件追踪工具
 *
 * 提供定制事件和标准事件（注册/购买）的上报方法。
 */
object AnalyticsTracker {

    /**
     * 购买事件追踪
     *
     * @param contentType  商品类型
     * @param contentName  商品名称
     * @param contentId    内容 ID
     * @param contentNum   内容数量
     * @param paymentChannel 支付渠道
     * @param currency     货币名称
     * @param isSuccess    是否成功
     * @param currencyAmount 货币金额
     */
    @JvmStatic
    fun trackPurchase(
        contentType: String,
        contentName: String,
        contentId: String,
        contentNum: Int,
        paymentChannel: String,
        currency: String,
        isSuccess: Boolean,
        currencyAmount: Int
    ) {
        val params = JSONObject().apply {
            put("content_type", contentType)
            put("content_name", contentName)
            put("content_id", contentId)
            put("content_num", contentNum)
            put("payment_channel", paymentChannel)
            put("currency", currency)
            // Purchase sends is_success as the strings yes or no, whereas trackRegister puts the
            // raw boolean.
            put("is_success", if (isSuccess) "yes" else "no")
            put("currency_amount", currencyAmount)
        }
        val record = RecordItemOption("purchase").apply {
            extra = null
            this.params = params
        }
        // The record name is lowercase purchase while the label is Convert:Purchase.
        record.track("Convert:Purchase")
    }

    /**
     * 通用事件追踪
     *
     * @param eventName  事件名称
     * @param extraParams 事件参数
     */
    @JvmStatic
    fun trackEvent(eventName: String, extraParams: JSONObject) {
        val record = RecordItemOption(eventName).apply {
            extra = null
            params = extraParams
        }
        // The label reuses the record name, so an eventName of login is tracked as Convert:login.
        record.track("Convert:$eventName")
    }

    /**
     * 注册事件追踪
     *
     * @param registerMethod 注册方式
     * @param isSuccess      是否成功
     */
    @JvmStatic
    fun trackRegister(registerMethod: String, isSuccess: Boolean) {
        val params = JSONObject().apply {
            put("method", registerMethod)
            put("is_success", isSuccess)
        }
        val record = RecordItemOption("register").apply {
            extra = null
            this.params = params
        }
        record.track("Convert:Register")
    }
}
