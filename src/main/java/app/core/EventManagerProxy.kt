package app.core

import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.event.QkEventManager

/**
 * Sends the events that the modules report through [EventManager] to the app's event reporter,
 * [QkEventManager], which caches and uploads them.
 */
class EventManagerProxy : EventManager.Proxy {
    override fun onEvent(
        appEventType: String,
        appEventId: String,
        appEventLabel: Map<String, Any>?,
        appCardInfo: String?,
    ) {
        QkEventManager.onEvent(appEventType, appEventId, appEventLabel)
    }

    override fun onEvent(
        pageId: String?,
        pageData: String?,
        cardId: String?,
        serviceId: String?,
        appEventType: String,
        appEventId: String,
        appEventLabel: String?,
        appEventValue: Long?,
        appCardInfo: String?,
    ) {
        QkEventManager.onEvent(appEventType = appEventType, appEventId = appEventId, extraData = appEventLabel)
    }
}
