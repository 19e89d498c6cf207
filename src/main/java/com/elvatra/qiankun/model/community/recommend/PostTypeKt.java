package com.elvatra.qiankun.model.community.recommend;

public final class PostTypeKt {
    // Maps a raw type value to its PostType, falling back to UNKNOWN.
    public static final PostType toPostType(int value) {
        PostType postType = null;
        for (PostType it : PostType.values()) {
            if (it.getValue() != value) continue;
            postType = it;
            break;
        }
        if (postType == null) {
            postType = PostType.UNKNOWN;
        }
        return postType;
    }
}
