package com.elvatra.qiankun.model.map.location

/**
 * 定位参数[option]与定位监听[listener]
 */
data class LocationOptions(
	val option : LocationClientOption //定位客户端参数
	, var listener : LocationListener? = null //可变 定位监听实现
) {
}//end class
