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
) {
    /**
     * The default-argument form that Java callers use: bit 2 of mask leaves pageSize at 20 and
     * bit 4 leaves total null, e.g. Page(page, 0, null, 6, null) asks for page with 20 rows.
     */
    constructor(pageNo: Int, pageSize: Int, total: Int?, mask: Int, marker: Any?) : this(
        pageNo,
        if (mask and 2 != 0) 20 else pageSize,
        if (mask and 4 != 0) null else total,
    )
}
