/*
 * ArrayList capped at mMaxSize through add(E): with a max size of 3, adding a fourth element first
 * drops the one at index 0.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 定长list
 */
public class FixedSizeList<E> extends ArrayList<E> {
    private final int mMaxSize;

    private final String mTag;

    private static final long serialVersionUID = 1L;

    public FixedSizeList(@NonNull String tag, int maxSize) {
        super();
        this.mMaxSize = maxSize;
        this.mTag = tag;
    }

    @Override
    public boolean add(E element) {
        // 最大长度不合法时拒绝添加
        if (mMaxSize <= 0) {
            HSLog.error(mTag, "mMaxSize <= 0");
            return false;
        }
        // 如果达到最大许可长度，删除第一个元素
        if (size() >= mMaxSize) {
            HSLog.warn(mTag, "Max size reached, remove first element");
            // Eviction happens before the append, so this method never lets the size exceed
            // mMaxSize; inherited methods such as addAll bypass the cap.
            remove(0);
        }
        return super.add(element);
    }
}
