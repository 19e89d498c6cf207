package com.elvatra.qiankun.model.community.post

// 帖子的地理信息
data class Location(
    var locationTitle: String? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var location: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
)
