/*
 * Mall home page content: banners, quick entries and categories, each empty by default.
 */
package com.elvatra.qiankun.model.mall

data class MallHomeData(
    val banners: List<BannerData> = ArrayList(),
    val quickEntries: List<QuickEntryInfo> = ArrayList(),
    val categories: List<GoodsGroup> = ArrayList()
)
