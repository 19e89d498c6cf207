package com.elvatra.qiankun.model.community.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.base.PageResp;
import com.elvatra.qiankun.model.community.post.LikeReq;
import com.elvatra.qiankun.model.community.post.PostBasicData;
import com.elvatra.qiankun.model.community.post.PostDynamicVo;
import com.elvatra.qiankun.model.community.post.PostMetaData;
import com.elvatra.qiankun.model.community.post.PostReq;
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusReq;
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusResp;
import com.elvatra.qiankun.model.community.post.QueryPostLikeCountReq;
import com.elvatra.qiankun.model.community.post.QueryPostLikeCountResp;
import com.elvatra.qiankun.model.community.post.QueryPostListByTopicReq;
import com.elvatra.qiankun.model.community.post.QueryPostListExcludeIdReq;
import com.elvatra.qiankun.model.community.post.QueryPostReq;
import com.elvatra.qiankun.model.community.post.ReplyReq;
import com.elvatra.qiankun.model.community.post.TopicVO;
import com.elvatra.qiankun.model.community.recommend.QueryPostWithTagReq;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import retrofit2.http.GET;
import retrofit2.Call;
import app.core.Delete;
import retrofit2.http.Header;
import app.core.Labeled;
import app.core.LogTag;
import retrofit2.http.Path;
import app.core.RuntimeMarker;
import kotlin.Unit;
import app.core.ValueList;

import java.util.List;

/**
 * Methods marked with access_token alone act for a signed-in user; those also listing app_token
 * can be queried without one.
 */
public interface PostService {
    /**
     * The id fills the {id} placeholder in the path.
     */
    @Delete(value="/cmp/community-content/v1/posts/{id}")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<Unit>> delete(@Path(value="id") String id);

    @LogTag(value="/cmp/community-content/v1/posts/query-by-user-id")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<PageResp<List<PostMetaData>>> queryByUserId(@RuntimeMarker QueryPostReq req);

    /**
     * The trace id goes in a header, separate from the post body.
     */
    @LogTag(value="/cmp/community-content/v1/posts")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<PostBasicData>> publish(@Header(value="X-Trace-Id") String traceId, @RuntimeMarker PostReq req);

    @LogTag(value="/cmp/community-content/v1/replies")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<Void>> replies(@RuntimeMarker ReplyReq req);

    @Labeled(value="/cmp/community-content/v1/posts/{id}/like")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<Unit>> like(@Path(value="id") String id, @RuntimeMarker LikeReq req);

    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    @GET(value="/cmp/community-content/v1/posts/{id}")
    Call<BaseResp<RandomRecommendPostVo>> getDetails(@Path(value="id") String id);

    @LogTag(value="/cmp/community-content/v1/posts/query-favourite")
    @ValueList(value={"token_type:access_token"})
    Call<PageResp<List<PostMetaData>>> queryCollection(@RuntimeMarker Page page);

    /**
     * This endpoint is the v2 version; the others here are v1.
     */
    @LogTag(value="/cmp/community-content/v2/posts/query-dynamic")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryDynamic(@RuntimeMarker QueryPostListExcludeIdReq req);

    @LogTag(value="/cmp/community-content/v1/posts/query-by-topic")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<TopicVO>>> queryByTopic(@RuntimeMarker QueryPostListByTopicReq req);

    @LogTag(value="/cmp/community-content/v1/posts/query-recommended")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryRecommended(@RuntimeMarker QueryPostListExcludeIdReq req);

    @LogTag(value="/cmp/community-content/v1/replies/query-like-status")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<List<QueryBatchLikeStatusResp>>> queryBatchLikeStatus(@RuntimeMarker QueryBatchLikeStatusReq req);

    @Labeled(value="/cmp/community-content/v1/replies/{id}/like")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<Unit>> repliesLike(@Path(value="id") String id, @RuntimeMarker LikeReq req);

    @LogTag(value="/cmp/community-content/v1/posts/query-mine")
    @ValueList(value={"token_type:access_token"})
    Call<PageResp<List<PostMetaData>>> queryMine(@RuntimeMarker QueryPostReq req);

    /**
     * Here the id is an int, unlike the String ids of the post and reply methods.
     */
    @LogTag(value="/cmp/community-content/v1/topics/{id}/add-preview")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<Unit>> addPreview(@Path(value="id") int id);

    /**
     * No request body; only the cache header is supplied by the caller.
     */
    @LogTag(value="/cmp/community-content/v1/dynamic/query")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<PostDynamicVo>> queryDynamicAndTags(@Header(value="X-Cache-Control") String cacheControl);

    @LogTag(value="/cmp/community-content/v1/posts/query-liked-count")
    @ValueList(value={"token_type:access_token"})
    Call<BaseResp<QueryPostLikeCountResp>> queryLikedCount(@RuntimeMarker QueryPostLikeCountReq req);

    /**
     * Shares QueryPostWithTagReq with queryRecommendWithTag; only the endpoint differs.
     */
    @LogTag(value="/cmp/community-content/v1/post-tabs/query-dynamic-posts")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryDynamicWithTag(@RuntimeMarker QueryPostWithTagReq req);

    @LogTag(value="/cmp/community-content/v1/post-tabs/query-recommend-posts")
    @ValueList(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryRecommendWithTag(@RuntimeMarker QueryPostWithTagReq req);
}
