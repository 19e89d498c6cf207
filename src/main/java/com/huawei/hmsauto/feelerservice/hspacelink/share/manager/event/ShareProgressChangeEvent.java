/*
 * Progress event whose single int payload means different things by id: a file count for
 * EVENT_ID_SHARE_COUNT and a receive percentage for EVENT_ID_RECEIVE_SINGLE_PERCENT. Its ids 1 and
 * 2 are apart from the 4001-range ids in Constants.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.manager.event;

/**
 * 拖拽文件分享进度变化事件
 *
 */
public class ShareProgressChangeEvent extends Event {
    public static final int EVENT_ID_SHARE_COUNT = 1;

    public static final int EVENT_ID_RECEIVE_SINGLE_PERCENT = 2;

    private int mProgress;

    /**
     * Sets the inherited id directly, so the id decides how getProgress is read.
     */
    public ShareProgressChangeEvent(int id, int progress) {
        mEventId = id;
        mProgress = progress;
    }

    /**
     * 构造进度消息体
     *
     * @param progress 进度
     * @return {@link ShareProgressChangeEvent}
     */
    public static ShareProgressChangeEvent buildReceivePercentEvent(int progress) {
        return new ShareProgressChangeEvent(EVENT_ID_RECEIVE_SINGLE_PERCENT, progress);
    }

    /**
     * 构造文件数量消息体
     *
     * @param count 文件数量
     * @return ShareProgressChangeEvent
     */
    public static ShareProgressChangeEvent buildShareCountEvent(int count) {
        return new ShareProgressChangeEvent(EVENT_ID_SHARE_COUNT, count);
    }

    public int getProgress() {
        return mProgress;
    }
}
