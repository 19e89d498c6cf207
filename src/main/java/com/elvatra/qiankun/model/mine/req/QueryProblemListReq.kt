/*
 * Wraps a single mutable Page field; equality and copy follow Page itself.
 */
package com.elvatra.qiankun.model.mine.req

import com.elvatra.qiankun.model.base.Page

data class QueryProblemListReq(var page: Page)
