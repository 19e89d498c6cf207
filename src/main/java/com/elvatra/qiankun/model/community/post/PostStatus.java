/*
 * Lists the post states, each pairing a Chinese label with a unique numeric code from -1 to 8, and
 * converts a code back into its constant.
 */
package com.elvatra.qiankun.model.community.post;

import kotlin.collections.ArraysKt;

/**
 * 帖子/文章状态
 */
public enum PostStatus {

    DELETE("已删除", -1),
    PUBLISHED("已发布", 0),
    PENDING_REVIEW("机审待审核", 1),
    UNDER_REVIEW("机审审核中", 2),
    APPROVED_MACHINE("机审通过", 3),
    REJECT_MACHINE("机审不通过", 4),
    DOUBT("机审存疑", 5),
    FAULT("机审异常", 6),
    REJECT_USER("人审不通过", 7),
    UN_ENABLE("未启用", 8);

    private final String tag;
    private final int status;

    PostStatus(String tag, int status) {
        this.tag = tag;
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * Returns true only for these four machine-review states; PUBLISHED, APPROVED_MACHINE and all
     * the others return false.
     */
    public final boolean isEffective() {
        //机审审核中、机审待审核、机审机器存疑、机审异常
        return ArraysKt.contains(new PostStatus[]{PENDING_REVIEW, UNDER_REVIEW, DOUBT, FAULT}, this);
    }

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut to Companion.valueOf, so Java callers can write PostStatus.valueOf(3).
     */
    public static PostStatus valueOf(int status) {
        return Companion.valueOf(status);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Does a linear scan over the constants; since codes are unique, the first match is the
         * only one. An unknown code such as 42 returns PUBLISHED, never null.
         */
        public final PostStatus valueOf(int status) {
            PostStatus post = null;
            for (PostStatus it : PostStatus.values())
                if (it.getStatus() == status) {
                    post = it;
                    break;
                }
            return post == null ? PUBLISHED : post;
        }
    }
}
