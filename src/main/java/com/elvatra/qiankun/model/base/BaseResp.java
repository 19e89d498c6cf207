/*
 * Generic response envelope holding a string code, a message, a data payload and a hash code. It
 * is the ResultInfo2 that BaseCallback reads, and isSuccess() tests its code against "0".
 */
package com.elvatra.qiankun.model.base;

import app.core.ContentBase;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResultInfo2;

public class BaseResp<T> implements ResultInfo2 {
    public static final String CACHE_SAME_CODE = "999";
    public static final String SUCCESS_CODE = "0";
    public static final Companion Companion = new Companion(null);
    private String code;
    private T data;
    private String hashCode;
    private String msg;

    public static final class Companion {

        private Companion() {
        }

        public Companion(ContentBase marker) {
            this();
        }
    }

    public BaseResp() {
        // Mask 15 defaults every field, so an empty response has code "-1" and nulls elsewhere,
        // which is not a success.
        this(null, null, null, null, 15, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getHashCode() {
        return this.hashCode;
    }

    public final String getMsg() {
        return this.msg;
    }

    @Override 
    public String getResultCode() {
        return this.code;
    }

    @Override 
    public T getResultData() {
        return this.data;
    }

    @Override 
    public String getResultHashCode() {
        return this.hashCode;
    }

    @Override 
    public String getResultMsg() {
        return this.msg;
    }

    /**
     * Exact string match, so null, "00" or " 0" all count as failure.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.code, "0");
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setHashCode(String str) {
        this.hashCode = str;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    // Bits of the mask mark which arguments fall back to their defaults.
    public BaseResp(String code, String str, Object data, String str2, int i, ContentBase marker) {
        this((i & 1) != 0 ? "-1" : code, (i & 2) != 0 ? null : str, (T) ((i & 4) != 0 ? null : data), (i & 8) != 0 ? null : str2);
    }

    public BaseResp(String code) {
        this(code, null, null, null);
    }

    public BaseResp(String code, String msg) {
        this(code, msg, null, null);
    }

    public BaseResp(String code, String msg, T data) {
        this(code, msg, data, null);
    }

    /**
     * All other constructors end here, and no field is validated, so any of them may be null.
     */
    public BaseResp(String code, String msg, T data, String hashCode) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.hashCode = hashCode;
    }
}
