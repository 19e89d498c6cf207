/*
 * Defines a suspend lambda that builds a new RecommendReq and passes it, with the Boolean flag, to
 * RecommendService.query, then returns that response.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.recommend.RecommendReq
import com.elvatra.qiankun.model.community.recommend.RecommendService
import com.elvatra.qiankun.model.community.recommend.RecommendVo

internal val recommendQueryAction: suspend (Boolean) -> BaseResp<RecommendVo?> = {
    val req = RecommendReq()
    RecommendService.query(req, it)
}
