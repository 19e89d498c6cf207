/*
 * Integer codes telling which kind of request an Event stands for; each value is distinct,
 * numbered upward from zero.
 */
package com.elvatra.ivcs.sentryvideo.viewmodel;

public class EventType {

    /**
     * 获取数据列表
     */
    public static final int GET_DATA = 0;
    /**
     * 下拉刷新
     */
    public static final int REFRESH_DATA = 1;

    /**
     * 加载更多
     */
    public static final int LOAD_MORE_DATA = 2;
    /**
     * 获取视频下载地址
     */
    public static final int GET_VIDEO_DOWNLOAD_URL = 3;
}
