/*
 * Requests banners of one type, five per page by default.
 */
package com.elvatra.qiankun.model.community.qiankun

import com.elvatra.qiankun.model.base.Page

data class QueryRecommendBannerReq
(val bannerType:Int,val page:Page=Page(
    pageSize = 5
))
