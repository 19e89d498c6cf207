/*
 * Holds one page of light-show resources, plus the total count across pages. A fresh instance
 * starts with an empty list rather than null.
 */
package com.huawei.business.cloudlight.work.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光秀资源响应
 */
public class QueryCldVideosRsp {

    /**
     * 资源列表
     */
    private List<CldVideoInfo> videos = new ArrayList<>();

    /**
     * 总数
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CldVideoInfo> getVideos() {
        return videos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Replaces the list outright, so passing null makes getVideos return null.
     */
    public void setVideos(List<CldVideoInfo> videos) {
        this.videos = videos;
    }
}
