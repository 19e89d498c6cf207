package com.elvatra.qiankun.model.map.location

/**
 * Only built from fixes whose errorCode is 0. The text fields are nullable because the SDK may
 * leave them empty.
 */
data class Location(
	val type : Int //int类型，获取当前定位结果来源
	, val latLon : LatLon //LatLon类型，获取经纬度
	, val province : String? //String类型，获取省信息
	, val city : String? //String类型，获取城市信息
	, val cityCode : String? //String类型，获取城市编码
	, val address : String? //String类型，获取地址描述
	, val poiName : String? //String类型，获取当前POI名称
) {
}//end class
