package com.elvatra.qiankun.model.base

/**
 * 用于表示分页请求参数的数据模型。
 *
 * @property pageNo 当前页码。
 * @property pageSize 每页显示的数据数量。
 * @property total 总记录数，可能为null。
 */
data class Page(
    var pageNo: Int = 1,
    var pageSize: Int = 20,
    var total: Int? = null,
)
