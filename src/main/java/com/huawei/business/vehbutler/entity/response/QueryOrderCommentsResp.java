/*
 * Carries an order's review state and the address of its review page. commentStatus is a long and
 * reads 0 when unset, and commentUrl is null until set.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class QueryOrderCommentsResp implements Serializable {
    /**
     * 评价状态
     */
    private long commentStatus;

    /**
     * 评价页跳转地址
     */
    private String commentUrl;

    public long getCommentStatus() {
        return commentStatus;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentStatus(long commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }
}
