package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Status message of a transaction.
 */
public class TransactionMsg {

    /**
     * Status codes used here: 0 loading, 1 success, 2 failure; isShowCalcStateCard also treats -1
     * and 3 as special values.
     */
    private static final String TAG = "TransactionMsg";

    private final int mCode;

    private final int mStatus;

    @Nullable
    private String mMessage;
    @Nullable
    private String mTitle;

    /**
     * The Constructor with some parameters.
     *
     * @param status the status
     * @param message the message
     */
    public TransactionMsg(int status, @Nullable String message) {
        // Code defaults to 0; only failureMsg(int, String) sets another code.
        this(0, status, message);
    }

    /**
     * Gets failure msg.
     *
     * @param message the message
     * @return the failure msg
     */
    @NonNull
    public static TransactionMsg failureMsg(@Nullable String message) {
        return failureMsg(0, message);
    }

    /**
     * Gets loading msg.
     *
     * @return the loading msg
     */
    @NonNull
    public static TransactionMsg loadingMsg() {
        return loadingMsg(null);
    }

    /**
     * Gets success msg.
     *
     * @return the success msg
     */
    @NonNull
    public static TransactionMsg successMsg() {
        return successMsg(null);
    }

    /**
     * The Constructor with some parameters.
     *
     * @param code the code
     * @param status the status
     * @param message the message
     */
    public TransactionMsg(int code, int status, @Nullable String message) {
        this.mCode = code;
        this.mStatus = status;
        // The title starts as null and is set only through setTitle.
        this.mMessage = message;
    }

    /**
     * Gets failure msg.
     *
     * @param code the code
     * @param message the message
     * @return the failure msg
     */
    @NonNull
    public static TransactionMsg failureMsg(int code, @Nullable String message) {
        // Status 2 is the value isFailure checks for.
        return new TransactionMsg(code, 2, message);
    }

    /**
     * Gets loading msg.
     *
     * @param message the message
     * @return the loading msg
     */
    @NonNull
    public static TransactionMsg loadingMsg(@Nullable String message) {
        // Status 0 is the value isLoading checks for.
        return new TransactionMsg(0, message);
    }

    /**
     * Gets success msg.
     *
     * @param message the message
     * @return the success msg
     */
    @NonNull
    public static TransactionMsg successMsg(@Nullable String message) {
        // Status 1 is the value isSuccess checks for.
        return new TransactionMsg(1, message);
    }

    public int getCode() {
        return mCode;
    }

    @Nullable
    public String getMessage() {
        return this.mMessage;
    }

    public int getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Is failure boolean.
     *
     * @return the boolean
     */
    public boolean isFailure() {
        return this.mStatus == 2;
    }

    /**
     * Is loading boolean.
     *
     * @return the boolean
     */
    public boolean isLoading() {
        return this.mStatus == 0;
    }

    /**
     * Whether the calculation state card is shown.
     *
     * @return the boolean
     */
    public boolean isShowCalcStateCard() {
        // True for every status except -1 and 3, so loading, success and failure all show the
        // card.
        return (mStatus != -1) && (mStatus != 3);
    }

    /**
     * Is success boolean.
     *
     * @return the boolean
     */
    public boolean isSuccess() {
        return this.mStatus == 1;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @NonNull
    @Override
    public String toString() {
        // Code and title are left out of this text, so two messages that differ only in those
        // print the same.
        return "TransactionMsg{" + "mStatus=" + mStatus + ", mMessage='" + mMessage + "'" + '}';
    }
}
