package com.huawei.ads.embed;

import android.view.ViewGroup;

/**
 * 要添加的View的容器
 */
public interface ViewContainer {

    /**
     * 将一个View放到容器中
     *
     * @param view 要放到容器中的View
     */
    void addView(BaseDynamicCardView view);

    /**
     * 获取卡片容器的根节点，即ViewGroup
     *
     * @return ViewGroup
     */
    ViewGroup getContainerRoot();

    /**
     * 容器是否已经满了
     *
     * @return true容器满了，false还没满，可以添加View进去
     */
    boolean isFull();
}
