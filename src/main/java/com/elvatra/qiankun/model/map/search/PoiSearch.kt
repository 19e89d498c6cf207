/*
 * Runs an asynchronous point-of-interest search through the map SDK and returns the hits to a
 * Callback as PoiItem objects. queryPoi first initialises the SDK, then builds a query paged by
 * Page. The search becomes a nearby search only when a centre is given and the keyword is blank.
 * Results arrive later on the SDK listener, and the callback only ever receives onSuccess, with an
 * empty list when the result is null.
 */
package com.elvatra.qiankun.model.map.search

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import app.core.AppHolder
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Page
import com.elvatra.qiankun.model.map.MapSdk
import com.elvatra.qiankun.model.map.location.LatLon

object PoiSearch {
    /**
     * 搜索
     */
    fun queryPoi(
        keyword: String?,
        lon: LatLon? = null,
        city: String? = null,
        page: Page = Page(),
        callback: Callback<List<PoiItem>>
    ) {
        MapSdk.init(AppHolder.mApplication)
        val query = PoiSearchV2.Query(keyword, "", city) // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.pageSize = page.pageSize     // 设置每页最多返回多少条poiitem
        query.pageNum = page.pageNo//设置查询页码
        val poiSearch = PoiSearchV2(AppHolder.mApplication, query)
        if (lon != null && keyword.isNullOrEmpty()) {
            // For example, a centre with keyword "" gives a nearby search, while the same centre
            // with keyword "cafe" ignores the centre.
            poiSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(lon.latitude, lon.longitude), 3000) // 设置周边搜索的中心点以及区域
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                callback.onSuccess(result?.let {
                    // Each SDK item maps field for field onto PoiItem, in constructor order.
                    it.pois.map { item ->
                        PoiItem(
                            item.title,
                            LatLon(item.latLonPoint.latitude, item.latLonPoint.longitude),
                            item.provinceCode,
                            item.provinceName,
                            item.cityCode,
                            item.cityName,
                            item.snippet
                        )
                    }
                } ?: emptyList())
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
    }
}
