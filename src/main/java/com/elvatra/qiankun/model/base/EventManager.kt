/*
 * Forwards analytics events to a pluggable Proxy, and while proxy is null every call is dropped
 * without error. One overload takes a map label. The other carries page, card and service context
 * with a string label and a numeric value.
 */
package com.elvatra.qiankun.model.base

/**
 * 事件上报，实际处理交由 Proxy
 */
object EventManager {

    /**
     * Assign this before events should be recorded; setting it back to null stops forwarding.
     */
    var proxy: Proxy? = null

    fun onEvent(
        appEventType: String,
        appEventId: String,
        appEventLabel: Map<String, Any>? = null,
        appCardInfo: String? = null,
    ) {
        proxy?.onEvent(appEventType, appEventId, appEventLabel, appCardInfo)
    }

    fun onEvent(
        pageId: String?,
        pageData: String?,
        cardId: String?,
        serviceId: String?,
        appEventType: String,
        appEventId: String,
        appEventLabel: String? = null,
        appEventValue: Long?,
        appCardInfo: String? = null,
    ) {
        // Every argument is passed explicitly, so the default values declared on Proxy do not
        // apply to calls made through this object.
        proxy?.onEvent(
            pageId,
            pageData,
            cardId,
            serviceId,
            appEventType,
            appEventId,
            appEventLabel,
            appEventValue,
            appCardInfo,
        )
    }

    /**
     * Kotlin lets implementations inherit these default arguments but not redeclare them, so
     * callers that hold a Proxy directly may leave out the label and card info.
     */
    interface Proxy {
        fun onEvent(
            appEventType: String,
            appEventId: String,
            appEventLabel: Map<String, Any>? = null,
            appCardInfo: String? = null,
        )

        fun onEvent(
            pageId: String?,
            pageData: String?,
            cardId: String?,
            serviceId: String?,
            appEventType: String,
            appEventId: String,
            appEventLabel: String? = null,
            appEventValue: Long?,
            appCardInfo: String?,
        )
    }
}
