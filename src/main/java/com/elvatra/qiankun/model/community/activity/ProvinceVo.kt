/*
 * Holds a province and its cities; check requires a non-empty name and code and ignores the
 * cities.
 */
package com.elvatra.qiankun.model.community.activity

data class ProvinceVo(
    var provinceName: String = "",
    var provinceCode: String = "",
    var cities: List<CityVo> = emptyList()
) {
    fun check() = provinceName.isNotEmpty() && provinceCode.isNotEmpty()

}
