/*
 * Queries posts by code, skipping given ids, default limit twenty.
 */
package com.elvatra.qiankun.model.community.recommend

data class QueryPostWithTagReq(val code:String,val excludedPostIds:List<String>,val limit:Int = 20);
