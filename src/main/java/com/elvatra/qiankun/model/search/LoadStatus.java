package com.elvatra.qiankun.model.search;

/**
 - 页面加载状态
 */
public enum LoadStatus {

    /**
     * 加载中
     */
    LOADING,

    /**
     * 加载成功
     */
    SUCCESS,

    /**
     * 加载失败
     */
    ERROR,

}
