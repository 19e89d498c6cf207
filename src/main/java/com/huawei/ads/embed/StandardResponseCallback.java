/*
 * Base observer that splits a StandardResponse into three outcomes: a response not marked
 * successful, a successful one without data, and one with data, which goes to the abstract
 * handleResponseData.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public abstract class StandardResponseCallback<I> extends TransactionObserver<StandardResponse<I>> {
    /**
     * Message used for the data-null failure; it is fixed at construction.
     */
    public final String mDataNullErrorMsg;

    /**
     * default constructor
     */
    public StandardResponseCallback() {
        // Passes null for both arguments, so the data-null failure carries a null message.
        this(null, null);
    }

    /**
     * constructor
     * @param execProcess execProcess
     * @param dataNullErrorMsg dataNullErrorMsg
     */
    public StandardResponseCallback(String execProcess, String dataNullErrorMsg) {
        super(execProcess);
        mDataNullErrorMsg = dataNullErrorMsg;
    }

    /**
     * handleResonseErrCode
     * @param onFailureTm onFailureTm
     */
    public void handleResonseErrCode(TransactionMsg onFailureTm) {
        // 预留方法，需要单独处理error code时可进行覆写
    }

    /**
     * handleResonseDataNull
     * @param onFailureTm onFailureTm
     */
    public void handleResonseDataNull(TransactionMsg onFailureTm) {
        // 预留方法，需要单独处理data null时可进行覆写
    }

    /**
     * handleResponseData
     * @param data data
     */
    public abstract void handleResponseData(@NonNull I data);

    @Override
    public void onSuccess(@NonNull StandardResponse<I> resp) {
        I data = resp.getData();
        // The success flag is checked before the data, so a failed response that still carries
        // data counts as a failure.
        if (!resp.isSuccess()) {
            // The overridable hook runs first; then handleTransactionMsg receives a separate
            // failure message with the same text.
            handleResonseErrCode(TransactionMsg.failureMsg(resp.getMessage()));
            handleTransactionMsg(TransactionMsg.failureMsg(resp.getMessage()));
        } else if (data == null) {
            handleResonseDataNull(TransactionMsg.failureMsg(mDataNullErrorMsg));
            handleTransactionMsg(TransactionMsg.failureMsg(mDataNullErrorMsg));
        } else {
            handleResponseData(data);
        }
    }
}
