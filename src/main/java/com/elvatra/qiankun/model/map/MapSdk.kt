package com.elvatra.qiankun.model.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.AppInfo2
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.elvatra.qiankun.common.util.AppType
import com.elvatra.qiankun.model.map.location.LatLon
import java.util.Locale

/**
 * Process-wide map helper. Initialisation runs at most once per process, guarded by a flag that is
 * not synchronised.
 */
object MapSdk {
	private var initialized : Boolean = false

	//coordinate: 输入的坐标经纬度
	fun formatCoordinate(coordinate : Double) : String {
		// Format uses Locale.US, so the decimal separator is always a dot. Eight decimals are kept, so 31.2 becomes "31.20000000".
		return String.format(Locale.US, "%.8f", coordinate)
	}//end fun

	fun init(context : Context) {
		// The flag is set before the privacy calls run, so a failure inside them is not retried on
		// a later call.
		if (initialized) return else run { initialized = true }
		// The served 3dmap 8.0.0 checks no consent; the location and search SDKs that follow do.
		AMapLocationClient.updatePrivacyShow(context, true, true)
		AMapLocationClient.updatePrivacyAgree(context, true)
		ServiceSettings.updatePrivacyShow(context, true, true)
		ServiceSettings.updatePrivacyAgree(context, true)
	}//end fun

	/**
	 * @return 0成功，-1失败，未安装地图应用时返回提示文字
	 */
	fun navi(context : Context, endPoint : LatLon, endName : String = "目的地", mapType : AppType = AppType.AMAP) : String {
		val appInfo = AppInfo2.INSTANCE
		// Returns the install prompt text, not "-1", when the chosen map app is missing.
		if (!appInfo.isInstalled(mapType.packageName)) {
			return "请先安装".plus(mapType.appName)
		}//end if
		var uri : String? = null
		when (mapType) {
			AppType.AMAP -> {
				// Throws if package info is null.
				val pkgName = AppInfo2.getPackageInfo(appInfo, context, null, 2)!!.applicationInfo.name
				val dLat = formatCoordinate(endPoint.latitude)
				val dLon = formatCoordinate(endPoint.longitude)
				uri = "amapuri://route/plan/?sourceApplication=".plus(pkgName)
					.plus("&dlat=").plus(dLat)
					.plus("&dlon=").plus(dLon)
					.plus("&dname=").plus(Uri.encode(endName))
					.plus("&dev=0&t=0")
			}
			// Raw coordinates are passed, declared as gcj02, the same system the location SDK
			// reports.
			AppType.BAIDUMAP -> {
				uri = "baidumap://map/direction?destination=".plus(endPoint.latitude)
					.plus(",").plus(endPoint.longitude)
					.plus("&mode=driving&coord_type=gcj02")
			}
			else -> {}
		}
		// Stays "-1" for other AppType values and whenever startActivity throws.
		var status = "-1"
		if (uri != null) {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(mapType.packageName)
			if (intent != null) {
				try {
					context.startActivity(intent)
					status = "0"
				} catch (ex : Exception) {}
			}//end if
		}//end if
		return status
	}//end fun

}//end object
