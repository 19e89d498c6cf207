/*
 * Retrofit declarations for community content: posts, replies, likes, topic previews and tagged
 * post lists, each returning an unsent Call. The three paged queries (by user, favourites, mine)
 * wrap results in PageResp, and the rest in BaseResp. Delete, publish, replies, both likes,
 * favourites, mine, batch like status and liked count declare only access_token; the other methods
 * declare both token types.
 */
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
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import app.core.Labeled;
import app.core.LogTag;
import retrofit2.http.Path;
import app.core.RuntimeMarker;
import kotlin.Unit;
import app.core.ValueList;

import java.util.List;

public interface PostService {
    @DELETE(value="/cmp/community-content/v1/posts/{id}")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<Unit>> delete(@Path(value="id") String id);

    /**
     * Same QueryPostReq body as queryMine, but this one also declares app_token.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/posts/query-by-user-id")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<PageResp<List<PostMetaData>>> queryByUserId(@retrofit2.http.Body QueryPostReq req);

    /**
     * traceId becomes the X-Trace-Id header, which Retrofit leaves out when traceId is null.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/posts")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<PostBasicData>> publish(@Header(value="X-Trace-Id") String traceId, @retrofit2.http.Body PostReq req);

    /**
     * Result data is typed Void, so only the BaseResp envelope carries information.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/replies")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<Void>> replies(@retrofit2.http.Body ReplyReq req);

    /**
     * PUT to the post's like path with a LikeReq body, the same shape repliesLike uses for
     * replies.
     */
    @retrofit2.http.PUT(value="/cmp/community-content/v1/posts/{id}/like")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<Unit>> like(@Path(value="id") String id, @retrofit2.http.Body LikeReq req);

    /**
     * The only GET here; the single post comes back in the RandomRecommendPostVo type that the
     * list queries use.
     */
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    @GET(value="/cmp/community-content/v1/posts/{id}")
    Call<BaseResp<RandomRecommendPostVo>> getDetails(@Path(value="id") String id);

    /**
     * The body is a bare Page, so paging is the only input.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/posts/query-favourite")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<PageResp<List<PostMetaData>>> queryCollection(@retrofit2.http.Body Page page);

    /**
     * The only v2 path here; it shares QueryPostListExcludeIdReq with queryRecommended.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v2/posts/query-dynamic")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryDynamic(@retrofit2.http.Body QueryPostListExcludeIdReq req);

    /**
     * Results are a list of TopicVO, not post objects.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/posts/query-by-topic")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<TopicVO>>> queryByTopic(@retrofit2.http.Body QueryPostListByTopicReq req);

    @retrofit2.http.POST(value="/cmp/community-content/v1/posts/query-recommended")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryRecommended(@retrofit2.http.Body QueryPostListExcludeIdReq req);

    /**
     * Batch query: one request yields a list of like-status results.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/replies/query-like-status")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<List<QueryBatchLikeStatusResp>>> queryBatchLikeStatus(@retrofit2.http.Body QueryBatchLikeStatusReq req);

    /**
     * Reply counterpart of like, with the reply id in the path.
     */
    @retrofit2.http.PUT(value="/cmp/community-content/v1/replies/{id}/like")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<Unit>> repliesLike(@Path(value="id") String id, @retrofit2.http.Body LikeReq req);

    @retrofit2.http.POST(value="/cmp/community-content/v1/posts/query-mine")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<PageResp<List<PostMetaData>>> queryMine(@retrofit2.http.Body QueryPostReq req);

    /**
     * The id is an int here, while every other path id is a String; Retrofit writes it as its
     * decimal text.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/topics/{id}/add-preview")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<Unit>> addPreview(@Path(value="id") int id);

    /**
     * No body: the cache header is the only input, and the result is one PostDynamicVo, the type
     * RecommendPostInfo.updateDynamicPostInfo stores.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/dynamic/query")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<PostDynamicVo>> queryDynamicAndTags(@Header(value="X-Cache-Control") String cacheControl);

    /**
     * Returns a single QueryPostLikeCountResp rather than a list.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/posts/query-liked-count")
    @retrofit2.http.Headers(value={"token_type:access_token"})
    Call<BaseResp<QueryPostLikeCountResp>> queryLikedCount(@retrofit2.http.Body QueryPostLikeCountReq req);

    /**
     * Tagged form of queryDynamic; it and queryRecommendWithTag share QueryPostWithTagReq.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/post-tabs/query-dynamic-posts")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryDynamicWithTag(@retrofit2.http.Body QueryPostWithTagReq req);

    /**
     * Tagged form of queryRecommended under the post-tabs path.
     */
    @retrofit2.http.POST(value="/cmp/community-content/v1/post-tabs/query-recommend-posts")
    @retrofit2.http.Headers(value={"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryRecommendWithTag(@retrofit2.http.Body QueryPostWithTagReq req);
}
