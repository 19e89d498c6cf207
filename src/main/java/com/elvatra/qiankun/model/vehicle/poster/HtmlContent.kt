/*
 * Holds template and data documents, each as code plus content, and finalHtml, all nullable.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class HtmlContent(
    var templateDocCode: String? = null,
    var templateDocContent: String? = null,
    var dataDocCode: String? = null,
    var dataDocContent: String? = null,
    var finalHtml: String? = null,
)
