package com.elvatra.qiankun.model.search.service

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.search.QueryAssociationalWordsReq
import com.elvatra.qiankun.model.search.QueryAssociationalWordsResp
import com.elvatra.qiankun.model.search.QueryContentsReq
import com.elvatra.qiankun.model.search.QueryContentsResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Content search of the community backend: suggested words for typed text, and one page of
 * posts, users and goods for a word.
 */
interface SearchService {
    @Headers("token_type:app_token", "token_type:access_token")
    @POST("/cmp/community-content/v1/associational-words/query")
    fun association(@Body req: QueryAssociationalWordsReq): Call<BaseResp<QueryAssociationalWordsResp>>

    @Headers("token_type:app_token", "token_type:access_token")
    @POST("/cmp/community-content/v1/contents/search")
    fun search(@Body req: QueryContentsReq): Call<BaseResp<QueryContentsResp>>
}
