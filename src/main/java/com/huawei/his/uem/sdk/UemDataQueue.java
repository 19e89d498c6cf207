/*
 * A thread-safe deque of PageData; add and getLast simply call ConcurrentLinkedDeque, and hasData
 * reports whether any entry is queued.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * 页面数据队列
 * @see PageData 页面抽象模型
 */


public class UemDataQueue<E> extends ConcurrentLinkedDeque<PageData> {

    @Override
    public boolean add(PageData pageData) {
        return super.add(pageData);
    }

    @Override
    public PageData getLast() {
        return super.getLast();
    }

    public boolean hasData() {
        return size() > 0;
    }

}
