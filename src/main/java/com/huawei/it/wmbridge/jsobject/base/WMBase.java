/*
 * Holds the shared JSON shapes for bridge calls: an Option wrapper whose single field carries the
 * payload, a set of small result shapes, and two shared status instances. The static parsers turn
 * a JSON string into these shapes through WmJsonUtil. parseJsbOption unwraps the inner option
 * field, while parseJsbParam returns the whole parsed object.
 */
package com.huawei.it.wmbridge.jsobject.base;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.utils.WmJsonUtil;

@Keep
public class WMBase {
    @Keep
    public static class Option<T> {
        public T option;
    }

    public static class SyncResult {
        public String type; // 回调数据类型  json string
        public String data; // 回调数据
    }

    public static class ProgressResult {
        public int progress;
    }

    public static class ErrorResult {
        public int errorCode;
        public String errorMessage;
    }

    public static class StatusResult {
        public String status;

        public StatusResult(String status) {
            this.status = status;
        }
    }

    /**
     * Two shared instances that callers reuse rather than building a new status object for each
     * reply.
     */
    public static final StatusResult STATUS_SUCCESS = new StatusResult("success");
    public static final StatusResult STATUS_FAILED = new StatusResult("failed");

    /**
     * 入参解析
     * */
    public static <O> O parseJsbOption(String json, Class<? extends Option> optionClazz) {
        // A null parse result gives null instead of throwing. Otherwise only the inner option
        // field is returned, so the class passed in must extend Option, and the cast to O is
        // unchecked.
        Option<O> option = WmJsonUtil.fromJson(json, optionClazz);
        return option != null ? option.option : null;
    }

    /**
     * 入参解析
     * */
    public static <P> P parseJsbParam(String json, Class<P> paramClass) {
        return WmJsonUtil.fromJson(json, paramClass);
    }
}
