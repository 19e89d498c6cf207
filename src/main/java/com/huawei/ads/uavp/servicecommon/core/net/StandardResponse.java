/*
 * Generic envelope for a server reply, parsed by Gson from errorCode, errorMessage and data.
 * isSuccess and generateException test the code by substring match against ErrorCode values, so a
 * code that merely contains the success code counts as success. generateExceptionResponse builds a
 * local failure response from a thrown error, so transport failures reach callers in the same
 * shape as server replies.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.ApiException2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ErrorCodeException2;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.releaseadssdk.R;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

public final class StandardResponse<T> {
    @SerializedName("errorCode")
    private final String mCode;
    @SerializedName("errorMessage")
    private final String mMessage;
    @SerializedName("data")
    private final T mData;

    public StandardResponse(String code, String message, T data) {
        this.mCode = code;
        this.mMessage = message;
        this.mData = data;
    }

    @NonNull
    public static <T> StandardResponse<T> generateExceptionResponse(Throwable throwable) {
        String message;
        if (throwable == null) {
            message = "";
        } else if (throwable instanceof UnknownHostException) {
            message = "网络异常";
        } else if (throwable instanceof InterruptedIOException) {
            message = "请求超时";
        } else {
            message = "接口请求异常";
        }
        return new StandardResponse<>(ErrorCode.APPLICATION.getCode(), message, null);
    }

    @NonNull
    public ApiException2 generateException() {
        String message = this.mMessage;
        // Any code containing the SYSTEM code has its server message replaced by a local string
        // resource.
        if (this.mCode != null && this.mCode.contains(ErrorCode.SYSTEM.getCode())) {
            message = ContextResources.getString(R.string.vpd_msg_unkonw_system_exception);
        }
        // A null code becomes "-1" in the exception.
        return new ErrorCodeException2(this.mCode == null ? "-1" : this.mCode, message);
    }

    public String getCode() {
        return this.mCode;
    }

    public T getData() {
        return this.mData;
    }

    public String getMessage() {
        return this.mMessage;
    }

    public boolean isSuccess() {
        return this.mCode != null && this.mCode.contains(ErrorCode.SUCCESS.getCode());
    }

    @NonNull
    public String toLog() {
        return "StandardResponse{mCode='"
                + this.mCode
                + '\''
                + ", mMessage='"
                + this.mMessage
                + '\''
                + ", mData="
                + this.mData
                + '}';
    }

    /**
     * Callback that inspects a value of T and returns an error message, or null.
     */
    public interface ResponseJudge<T> {
        @Nullable
        String getErrorMessage(T t);
    }
}
