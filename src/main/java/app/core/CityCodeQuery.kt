/*
 * Resolves the located city for the city picker. The geocode lookup runs in the caller's context,
 * and a failure is only logged, leaving the code null. The code is then applied on the main
 * thread.
 */
package app.core

import com.amap.api.services.geocoder.RegeocodeQuery
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.community.activity.ActivityBrandAndCityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过逆地理编码查询城市编码，再切到主线程交给弹窗
 */
suspend fun queryCityCode(dialog: CitySelectHelper, query: RegeocodeQuery) {
    var cityCode: String? = null
    try {
        val addr = dialog.lazyFirstPanel.value.getFromLocation(query)
        // The adCode keeps its first four characters and ends in 00, so 123456 becomes 123400, a
        // form that can match the activity city codes.
        cityCode = addr.adCode.substring(0, 4) + "00"
        Logger2.info(
            "CitySelectDialog",
            "query cityCode,rawCityCode=" + addr.getAdCode() + ",formatCityCode=" + cityCode
        )
    } catch (e: Throwable) {
       var ss= StringFormatter.format("query city info from amap failed,",e.message)
        Logger2.e("CitySelectDialog", ss )
    }
    withContext(Dispatchers.Main) {
        applyCityCode(dialog, cityCode)
    }
}

/**
 * The located city becomes the picker's current area when its code is among the activity cities;
 * the current-city row then names it, or shows the unknown-city text.
 */
private fun applyCityCode(dialog: CitySelectHelper, cityCode: String?) {
    val city = ActivityBrandAndCityManager.INSTANCE.getCityList()
        .flatMap { it.areas }
        .firstOrNull { it.code == cityCode }
    // With no match the earlier currentArea is kept, so the row below may still show a previously
    // chosen city.
    if (city != null) {
        dialog.currentArea = city
    }
    val context = dialog.activity.context
    dialog.binding.tvCurCity.text = context.getString(
        R.string.current_city,
        dialog.currentArea?.name ?: context.getString(R.string.unknown_city)
    )
}
