/*
 * Implements the post API as thin wrappers over a lazily created PostService proxy. Each method
 * builds the request object the service expects and, in most cases, passes the resulting call and
 * the caller's callback to ListUtils.request. like and repliesLike instead enqueue the call with a
 * BaseCallback around an adapter that reports the requested like state as a Boolean. Paged queries
 * take only the page number from the caller, and feed queries take the ids of posts to exclude.
 */
package com.elvatra.qiankun.model.community.post;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.community.recommend.QueryPostWithTagReq;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;
import com.elvatra.qiankun.model.community.service.PostService;

import app.core.ListUtils;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

public final class PostImpl implements PostApi {
    /**
     * Built by PostImpl$proxy$2 on the first getProxy call and reused by every method of this
     * instance.
     */
    private final Lazy proxy$delegate = LazyKt.lazy(PostImpl$proxy$2.INSTANCE);

    private final PostService getProxy() {
        return (PostService)proxy$delegate.getValue();
    }

    public PostImpl() {
    }

    @Override
    public void addPreview(int previewNum, Callback<Unit> callback) {
        ListUtils.request(callback, getProxy().addPreview(previewNum));
    }

    @Override
    public PostViewModel createUserDataViewModel(ViewModelStoreOwner context) {
        // ViewModelProvider keeps one PostViewModel per store owner, so repeated calls with the
        // same owner return the same instance.
        return new ViewModelProvider(context).get(PostViewModel.class);
    }

    @Override
    public void delete(String id, Callback<Unit> callback) {
        ListUtils.request(callback, getProxy().delete(id));
    }

    @Override
    public void getDetails(String postId, Callback<RandomRecommendPostVo> callback) {
        ListUtils.request(callback, getProxy().getDetails(postId));
    }

    @Override
    public void like(String postId, boolean isLike, Callback<Boolean> callback) {
        // The request flag is inverted: isLike true sends LikeReq(0), false sends LikeReq(1); the
        // adapter still reports the original isLike.
        getProxy().like(postId, new LikeReq(isLike ? 0 : 1)).enqueue(new BaseCallback<>(new PostImpl$like$1(callback, isLike)));
    }

    @Override
    public void publish(PostReq post, Callback<PostBasicData> callback) {
        // The post id is passed separately as well as inside the request body.
        ListUtils.request(callback, getProxy().publish(post.getPostId(), post));
    }

    @Override
    public void queryBatchLikeStatus(QueryBatchLikeStatusReq req, Callback<List<QueryBatchLikeStatusResp>> callback) {
        ListUtils.request(callback, getProxy().queryBatchLikeStatus(req));
    }

    @Override
    public void queryByTopic(int topicId, int orderType, int pageNo, Callback<List<TopicVO>> callback) {
        // Page is built the same way in all four paged queries, with only pageNo taken from the
        // caller.
        ListUtils.request(callback, getProxy().queryByTopic(new QueryPostListByTopicReq(topicId, orderType, new Page(pageNo, 0, null, 6, null))));
    }

    @Override
    public void queryByUserId(int pageNo, String userId, Callback<List<PostMetaData>> callback) {
        ListUtils.request(callback, getProxy().queryByUserId(new QueryPostReq(new Page(pageNo, 0, null, 6, null), userId)));
    }

    @Override
    public void queryCollection(int pageNo, Callback<List<PostMetaData>> callback) {
        ListUtils.request(callback, getProxy().queryCollection(new Page(pageNo, 0, null, 6, null)));
    }

    @Override
    public void queryDynamic(List<String> excludePostIds, Callback<List<RandomRecommendPostVo>> callback) {
        // The fixed 20 is sent along with the caller's excluded ids; the same value is used by the
        // other exclude-id and tag queries.
        ListUtils.request(callback, getProxy().queryDynamic(new QueryPostListExcludeIdReq(20, excludePostIds)));
    }

    @Override
    public void queryDynamicAndTags(boolean onlyGetCache, Callback<PostDynamicVo> callback) {
        ListUtils.request(callback, getProxy().queryDynamicAndTags("cached"));
    }

    @Override
    public void queryDynamicWithTag(String tagId, List<String> excludePostIds, Callback<List<RandomRecommendPostVo>> callback) {
        ListUtils.request(callback, getProxy().queryDynamicWithTag(new QueryPostWithTagReq(tagId, excludePostIds, 20)));
    }

    @Override
    public void queryLikedCount(QueryPostLikeCountReq req, Callback<QueryPostLikeCountResp> callback) {
        ListUtils.request(callback, getProxy().queryLikedCount(req));
    }

    @Override
    public void queryMine(int pageNo, Callback<List<PostMetaData>> callback) {
        // Same request type as queryByUserId, but with a null user id.
        ListUtils.request(callback, getProxy().queryMine(new QueryPostReq(new Page(pageNo, 0, null, 6, null), null)));
    }

    @Override
    public void queryRecommendWithTag(String tagId, List<String> excludePostIds, Callback<List<RandomRecommendPostVo>> callback) {
        ListUtils.request(callback, getProxy().queryRecommendWithTag(new QueryPostWithTagReq(tagId, excludePostIds, 20)));
    }

    @Override
    public void queryRecommended(List<String> excludePostIds, Callback<List<RandomRecommendPostVo>> callback) {
        ListUtils.request(callback, getProxy().queryRecommended(new QueryPostListExcludeIdReq(20, excludePostIds)));
    }

    @Override
    public void replies(ReplyReq reply, Callback<Void> callback) {
        ListUtils.request(callback, getProxy().replies(reply));
    }

    @Override
    public void repliesLike(String replyId, boolean isLike, Callback<Boolean> callback) {
        // Uses the same inverted flag as like: true sends 0, false sends 1.
        getProxy().repliesLike(replyId, new LikeReq(isLike ? 0 : 1)).enqueue(new BaseCallback<>(new PostImpl$repliesLike$1(callback, isLike)));
    }
}
