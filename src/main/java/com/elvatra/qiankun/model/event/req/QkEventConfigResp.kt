/*
 * Event config reply; all four fields, the EventConfig list included, may be null.
 */
package com.elvatra.qiankun.model.event.req

data class QkEventConfigResp(
    var configVersion: Int?,
    var maxCacheNum: Int?,
    var batchCacheTimeoutSec: Int?,
    var eventConfigs: List<EventConfig>?
)
