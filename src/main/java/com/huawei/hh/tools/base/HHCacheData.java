package com.huawei.hh.tools.base;

import androidx.annotation.Keep;

/**
 * Keeps the value of a backing store in memory after the first read or save.
 */
@Keep
public abstract class HHCacheData<T> {
    private T mData = null;

    /**
     * Set by save or read and cleared by remove, so a cached null from readData is returned
     * without reading the store again.
     */
    private boolean alreadySync = false;

    /**
     * The cache is updated before saveData, so an exception there leaves mData changed while
     * alreadySync keeps its old value.
     */
    public synchronized void save(T thizz) {
        mData = thizz;
        saveData(thizz);
        alreadySync = true;
    }

    public synchronized T read() {
        if (alreadySync) {
            return mData;
        }

        mData = readData();
        alreadySync = true;
        return mData;
    }

    public synchronized void remove() {
        removeData();
        mData = null;
        alreadySync = false;
    }

    public abstract T readData();

    public abstract void saveData(T thizz);

    public abstract void removeData();
}
