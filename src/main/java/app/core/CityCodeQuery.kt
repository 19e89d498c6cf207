package app.core

import com.amap.api.services.geocoder.RegeocodeQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过逆地理编码查询城市编码，再切到主线程交给弹窗
 */
suspend fun queryCityCode(dialog: CitySelectDialog, query: RegeocodeQuery) {
    var cityCode: String? = null
    try {
        val addr = dialog.lazyFirstPanel.value.getFromLocation(query)
        // The adcode is cut to its first four characters and padded with "00". An adcode shorter
        // than four characters throws, and that is caught below.
        cityCode = addr.adCode.substring(0, 4) + "00"
        Logger2.info(
            "CitySelectDialog",
            "query cityCode,rawCityCode=" + addr.getAdCode() + ",formatCityCode=" + cityCode
        )
    } catch (e: Throwable) {
       var ss= StringFormatter.format("query city info from amap failed,",e.message)
        Logger2.e("CitySelectDialog", ss )
    }
    // ApplyCityCode always runs. It receives null when the lookup failed.
    withContext(Dispatchers.Main) {
        ApplyCityCode(dialog, cityCode)
    }
}
