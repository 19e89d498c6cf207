package com.elvatra.qiankun.model.community.brand

/**
 * 车型项目信息
 *
 */
data class VehicleProjectInfo(
        val code: String,

        val name: String
)
