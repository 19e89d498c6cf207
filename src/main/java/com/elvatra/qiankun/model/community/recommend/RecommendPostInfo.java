/*
 * Process-wide holder for the latest recommend posts, dynamic posts and topics. The data sits in
 * static fields reached through the one INSTANCE, since the constructor is private. Each update
 * replaces its field outright, and the getters return null until a value has been stored.
 */
package com.elvatra.qiankun.model.community.recommend;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.community.post.PostDynamicVo;
import com.elvatra.qiankun.model.community.topic.TopicInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecommendPostInfo {
    public final List<RandomRecommendPostVo> getPostList() {
        RecommendVo currentVo = recommendVo;
        return currentVo == null ? null : currentVo.getPostList();
    }

    public final List<RandomRecommendPostVo> getDynamicPostList() {
        PostDynamicVo currentVo = postDynamicVo;
        return currentVo == null ? null : currentVo.getPostList();
    }

    public final List<TopicInfo> getTopicList() {
        return topicList;
    }

    public final void updateTopicInfo(BaseResp<List<TopicInfo>> topicResp) {
        Intrinsics.checkNotNull(topicResp, "topicResp");
        // A failed response sets the topics to null instead of keeping the earlier list.
        topicList = topicResp.isSuccess() ? topicResp.getData() : null;
    }

    public final void updateDynamicPostInfo(PostDynamicVo dynamicPostList) {
        postDynamicVo = dynamicPostList;
    }

    public final void updateRecommendPostInfo(RecommendVo recommendPostList) {
        recommendVo = recommendPostList;
    }

    private RecommendPostInfo() {
    }

    /**
     * Static, so all code reading through INSTANCE shares these values.
     */
    private static RecommendVo recommendVo = null;
    private static PostDynamicVo postDynamicVo = null;
    private static List<TopicInfo> topicList = null;
    public static final RecommendPostInfo INSTANCE = new RecommendPostInfo();
}
