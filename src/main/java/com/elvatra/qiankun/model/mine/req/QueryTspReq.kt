/*
 * Holds a read-only brand-code list; nothing here rejects an empty one.
 */
package com.elvatra.qiankun.model.mine.req

data class QueryTspReq(
    val brandCodes: List<String>
)
