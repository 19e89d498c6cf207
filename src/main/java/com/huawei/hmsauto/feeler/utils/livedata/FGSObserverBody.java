/*
 * Immutable event payload holding one int event id that is fixed at construction; the only defined
 * id, 0, marks that the media-projection foreground service has started.
 */
package com.huawei.hmsauto.feeler.utils.livedata;

/**
 * 前台服务启动监听实体类
 */
public class FGSObserverBody {
    /**
     * 录屏前台服务开启
     */
    public static final int EVENT_MEDIA_PROJECTION_FGS_STARTED = 0;

    private final int mEventId;

    public FGSObserverBody(int eventId) {
        mEventId = eventId;
    }

    /**
     * 获取触发当前事件的点
     *
     * @return mEventId 事件ID
     */
    public int getEventId() {
        return mEventId;
    }
}
