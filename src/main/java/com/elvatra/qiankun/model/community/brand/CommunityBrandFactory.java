/*
 * Hands out one CommunityBrandManager per PostType through the singleton INSTANCE, creating each
 * on first request and returning that same object afterwards; recommendInstance and
 * dynamicInstance are shortcuts into instance.
 */
package com.elvatra.qiankun.model.community.brand;

import com.elvatra.qiankun.model.community.post.PostType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommunityBrandFactory {

    private final static String FILE_NAME_RECOMMEND = "recommend_brands_share";

    private final static String FILE_NAME_DYNAMIC = "dynamic_brands_share";

    public final static CommunityBrandFactory INSTANCE = new CommunityBrandFactory();

    /**
     * Static and insertion-ordered, so cached managers are shared across the process; nothing in
     * this class ever removes an entry.
     */
    private static Map<PostType, CommunityBrandManager> communityBrandManagerMap = new LinkedHashMap<>();


    private CommunityBrandFactory() {
    }

    public final CommunityBrandManager dynamicInstance() {
        return instance(PostType.DYNAMIC);
    }

    public final CommunityBrandManager instance(PostType postType) {
        if (!communityBrandManagerMap.containsKey(postType)) {
            // Only RECOMMEND gets the recommend name; every other PostType, DYNAMIC included, gets
            // the dynamic name.
            String mSharedPreferenceName = postType == PostType.RECOMMEND ? FILE_NAME_RECOMMEND : FILE_NAME_DYNAMIC;

            communityBrandManagerMap.put(postType, new CommunityBrandManager(postType, mSharedPreferenceName));
        }

        return communityBrandManagerMap.get(postType);
    }

    public final CommunityBrandManager recommendInstance() {
        return instance(PostType.RECOMMEND);
    }
}
