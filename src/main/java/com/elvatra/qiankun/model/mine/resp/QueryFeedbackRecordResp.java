/*
 * Mutable record of one feedback entry: a long id, the problem description, a reply with its reply
 * time, a creation time and an int status. problemDescription is final and has no setter, so it is
 * fixed once built, while every other field has a setter.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

public final class QueryFeedbackRecordResp {
    private long id;
    private final String problemDescription;
    private String reply;
    private long replyTime;
    private long createTime;
    private int status;

    public QueryFeedbackRecordResp(long id, String problemDescription, String reply, long replyTime, long createTime, int status) {
        // Only the two strings are checked. A null problemDescription or reply makes the
        // constructor throw before any field is assigned.
        Intrinsics.checkNotNullParameter(problemDescription, "problemDescription");
        Intrinsics.checkNotNullParameter(reply, "reply");

        this.id = id;
        this.problemDescription = problemDescription;
        this.reply = reply;
        this.replyTime = replyTime;
        this.createTime = createTime;
        this.status = status;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final long getId() {
        return this.id;
    }

    public final String getProblemDescription() {
        return this.problemDescription;
    }

    public final String getReply() {
        return this.reply;
    }

    public final long getReplyTime() {
        return this.replyTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setReply(String reply) {
        // reply stays non-null after construction too, because this setter also rejects null.
        Intrinsics.checkNotNullParameter(reply, "<set-?>");
        this.reply = reply;
    }

    public final void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
