/*
 * Nullable tab id, code and name for a brand or zone, with a mutable position that defaults to -1.
 */
package com.elvatra.qiankun.model.community.brand

/**
 * 车系或者分区
 */
data class CommunityPostTab(
    val id: String? = null,
    /**
     * 车系code, 车系项目
     */
    val tabCode: String? = null,
    /**
     * 车系项目， 车系项目下项目
     */
    val tabName: String? = null,

    var positionId : Int? = -1
) {
    override fun toString(): String {
        return "CommunityPostTab(id=$id, tabCode=$tabCode, tabName=$tabName, positionId=$positionId)"
    }
}
