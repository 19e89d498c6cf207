/*
 * Carries the outcome of a network request: a status from HttpTransactionStatus, a numeric code,
 * and an optional message and title. Status and code are fixed at construction, while message and
 * title can be changed later. The static factories build failure, loading and success messages,
 * and the is* methods classify the status for callers.
 */
package com.huawei.ads.location.loc.locationTopic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 标注：网络请求返回的信息包装类
 */
public class HttpTransactionMsg {
    private static final String TAG = "HttpTransationMsg";
    @Nullable
    private String mMessage;
    private final int mStatus;
    private final int mCode;
    @Nullable
    private String mTitle;

    /**
     * Uses code 0; only failureMsg(int, String) or the three-argument constructor set another
     * code.
     */
    public HttpTransactionMsg(@HttpTransactionStatus int status, @Nullable String message) {
        this(0, status, message);
    }

    @NonNull
    public static HttpTransactionMsg failureMsg(@Nullable String message) {
        return failureMsg(0, message);
    }

    /**
     * Loading and success factories always carry code 0 because they go through the two-argument
     * constructor.
     */
    @NonNull
    public static HttpTransactionMsg loadingMsg() {
        return loadingMsg(null);
    }

    @NonNull
    public static HttpTransactionMsg successMsg() {
        return successMsg(null);
    }

    /**
     * Status is stored as given, without checking it against the declared constants.
     */
    public HttpTransactionMsg(int code, @HttpTransactionStatus int status, @Nullable String message) {
        mCode = code;
        mStatus = status;
        mMessage = message;
    }

    @NonNull
    public static HttpTransactionMsg failureMsg(int code, @Nullable String message) {
        return new HttpTransactionMsg(code, HttpTransactionStatus.FAILURE, message);
    }

    @NonNull
    public static HttpTransactionMsg loadingMsg(@Nullable String message) {
        return new HttpTransactionMsg(HttpTransactionStatus.LOADING, message);
    }

    @NonNull
    public static HttpTransactionMsg successMsg(@Nullable String message) {
        return new HttpTransactionMsg(HttpTransactionStatus.SUCCESS, message);
    }

    public int getCode() {
        return mCode;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @HttpTransactionStatus
    public int getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public boolean isFailure() {
        return mStatus == HttpTransactionStatus.FAILURE;
    }

    public boolean isLoading() {
        return mStatus == HttpTransactionStatus.LOADING;
    }

    /**
     * True for LOADING, SUCCESS and FAILURE and for any value outside the declared constants; only
     * UNKNOWN (-1) and CANCEL (3) return false.
     */
    public boolean isShowCalcStateCard() {
        return mStatus != HttpTransactionStatus.UNKNOWN && mStatus != HttpTransactionStatus.CANCEL;
    }

    public boolean isSuccess() {
        return mStatus == HttpTransactionStatus.SUCCESS;
    }

    public void setMessage(@Nullable String message) {
        mMessage = message;
    }

    public void setTitle(@Nullable String title) {
        mTitle = title;
    }

    /**
     * The output holds only status and message; code and title are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "HttpTransationMsg{" +
                "mStatus=" + mStatus +
                ", mMessage='" + mMessage + '\'' +
                '}';
    }
}
