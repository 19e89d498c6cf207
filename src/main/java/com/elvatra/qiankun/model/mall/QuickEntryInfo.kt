/*
 * A home-page quick entry parsed from entry-prefixed JSON fields, with derived accessors for its
 * cover image and navigation target.
 */
package com.elvatra.qiankun.model.mall

import com.google.gson.annotations.SerializedName
import com.elvatra.qiankun.model.base.RouterUri

data class QuickEntryInfo(
    @SerializedName("entryName") val name: String? = null,
    @SerializedName("entryImageUrl") val image: String?,
    @SerializedName("entryTargetPageType") val targetType: Int? = null,
    @SerializedName("entryTargetPageName") val targetName: String? = null,
    @SerializedName("entryTargetUrl") val targetUrl: String? = null
) {
    val cover: String? get() = image
    /**
     * The page name falls back to the entry name when targetName is null.
     */
    val routerUri: RouterUri get() = RouterUri(targetType, targetUrl, targetName ?: name)
}
