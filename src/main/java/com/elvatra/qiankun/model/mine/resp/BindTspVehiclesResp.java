/*
 * Immutable result holding a list of BindSuccess entries, a list of BindFailure entries, and a
 * code and msg string. Any of the four may be null, and the no-argument constructor uses mask 15
 * to leave every one null.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

import java.util.List;

public final class BindTspVehiclesResp {
    /// 绑定成功列表
    private final List<BindSuccess> success;
    /// 绑定失败列表
    private final List<BindFailure> failure;
    private final String code;
    private final String msg;

    public BindTspVehiclesResp() {
        this(null, null, null, null, 15, null);
    }

    // Fills the fields whose bit is set in mask with null
    public BindTspVehiclesResp(List success, List failure, String code, String msg, int mask, ContentBase marker) {
        // Takes raw List parameters, so element types are not checked here. Bits 1, 2, 4 and 8
        // null success, failure, code and msg in that order, and marker is not read.
        this((mask & 1) != 0 ? null : success, (mask & 2) != 0 ? null : failure, (mask & 4) != 0 ? null : code,
                (mask & 8) != 0 ? null : msg);
    }

    public BindTspVehiclesResp(List<BindSuccess> success, List<BindFailure> failure, String code, String msg) {
        this.success = success;
        this.failure = failure;
        this.code = code;
        this.msg = msg;
    }

    public final String getCode() {
        return code;
    }

    public final List<BindFailure> getFailure() {
        return failure;
    }

    public final String getMsg() {
        return msg;
    }

    public final List<BindSuccess> getSuccess() {
        return success;
    }
}
