/*
 * Holds one city; check passes only when its name and code are both non-empty.
 */
package com.elvatra.qiankun.model.community.activity

data class CityVo(
    val cityName: String = "",
    val cityCode: String = ""
) {
    fun check() = cityName.isNotEmpty() && cityCode.isNotEmpty()
}
