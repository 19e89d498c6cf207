/*
 * Declares Retrofit calls for the mall product service. Two POST queries send a request body, and
 * one GET for the home configuration passes its cache settings as headers. Each method returns a
 * Call that has not run yet, with the body wrapped in BaseResp, so the caller decides when to
 * execute or enqueue it.
 */
package com.elvatra.qiankun.model.mall.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Headers
import retrofit2.http.Body
import retrofit2.Call
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mall.Goods
import com.elvatra.qiankun.model.mall.MallHomeData
import com.elvatra.qiankun.model.mall.QueryGoodsGroupReq
import com.elvatra.qiankun.model.mall.QueryGoodsGroupRsp
import com.elvatra.qiankun.model.mall.QueryGoodsReq

/**
 * Every method carries two token_type header lines, so both values go out with each request.
 */
interface MallService {

	/** 查询商品列表 */
	@POST("/cmp/mall-product/v2/display-products/query-by-category-id")
	@Headers("token_type:app_token", "token_type:access_token")
	fun queryGoods(@Body req : QueryGoodsReq)
		: Call<BaseResp<List<Goods?>?>>

	/** 组合查询商品列表 */
	@POST("/cmp/mall-product/v2/display-products/preview-by-category-id")
	@Headers("token_type:app_token", "token_type:access_token")
	fun queryGoodsGroup(@Body req : QueryGoodsGroupReq)
		: Call<BaseResp<QueryGoodsGroupRsp?>>

	/** 查询配置主页 */
	@Headers("token_type:app_token", "token_type:access_token")
	@GET("/cmp/mall-product/v2/mall-home/query-recommended")
	fun queryHome(
		@Header("X-Cache-Control") cacheControl : String
		, @Header("X-Cache-TTL") cacheTtl : String = ""
	)
		: Call<BaseResp<MallHomeData?>>

}
