package com.elvatra.qiankun.model.mall.service

import app.core.DD
import app.core.HG
import app.core.M40
import app.core.MG
import app.core.Oa
import retrofit2.Call
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mall.Goods
import com.elvatra.qiankun.model.mall.MallHomeData
import com.elvatra.qiankun.model.mall.QueryGoodsGroupReq
import com.elvatra.qiankun.model.mall.QueryGoodsGroupRsp
import com.elvatra.qiankun.model.mall.QueryGoodsReq

/**
 * Request declarations for the mall product endpoints. Every call accepts either an app token or
 * an access token, and each result arrives wrapped in BaseResp with a nullable payload.
 */
interface MallService {

	/** 查询商品列表 */
	@M40("/cmp/mall-product/v2/display-products/query-by-category-id")
	@MG("token_type:app_token", "token_type:access_token")
	fun queryGoods(@Oa req : QueryGoodsReq)
		: Call<BaseResp<List<Goods?>?>>

	/** 组合查询商品列表 */
	@M40("/cmp/mall-product/v2/display-products/preview-by-category-id")
	@MG("token_type:app_token", "token_type:access_token")
	fun queryGoodsGroup(@Oa req : QueryGoodsGroupReq)
		: Call<BaseResp<QueryGoodsGroupRsp?>>

	/** 查询配置主页 */
	@MG("token_type:app_token", "token_type:access_token")
	@DD("/cmp/mall-product/v2/mall-home/query-recommended")
	fun queryHome(
		@HG("X-Cache-Control") cacheControl : String
		, @HG("X-Cache-TTL") cacheTtl : String = ""
	)
		: Call<BaseResp<MallHomeData?>>

}
