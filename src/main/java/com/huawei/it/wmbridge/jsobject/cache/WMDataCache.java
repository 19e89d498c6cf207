/*
 * Declares the request and result shapes for the storage bridge calls. Each Param class binds
 * WMBase.Option to the Option type that holds the parsed request fields, and GetStorageResult
 * carries the value that is read back.
 */
package com.huawei.it.wmbridge.jsobject.cache;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

/**
 * 本地数据缓存
 */
public class WMDataCache {

    public static class GetStorageParam extends WMBase.Option<GetStorageOption> {

    }


    public static class GetStorageOption {
        /**
         * key的名称
         */
        public String key;
    }

    public static class GetStorageResult {
        /**
         * 保存的数据
         */
        public String data;
    }

    public static class SetStorageParam extends WMBase.Option<SetStorageOption> {

    }

    /**
     * The bridge saves a null data as an empty string.
     */
    public static class SetStorageOption {
        public String key;
        public String data;
    }

    public static class RemoveStorageParam extends WMBase.Option<RemoveStorageOption> {

    }

    public static class RemoveStorageOption {
        public String key;
    }
}
