/*
 * Holds a server response parsed by Gson: the data plus an error code and message. A pack counts
 * as a success when its code contains "010000". emitData and processData turn that check into
 * either the pack itself or the ServerException from generateException, sent to an emitter or
 * wrapped in an Observable.
 */
package com.elvatra.ads.qiankun.userservice.common.net;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.StringUtil;
import com.elvatra.ads.qiankun.userservice.ServerException;

import io.reactivex.rxjava3.core.Observable;
import app.core.DataEmitter;
import app.core.DisposableEmitter;

public class BaseDataPack<T> {
    @SerializedName("data") private T mData;
    @SerializedName("errorCode") String mErrorCode;
    @SerializedName("errorMessage") private String mErrorMessage;
    @SerializedName("errorMsg") private String errorMsg;

    public static void emitData(BaseDataPack t, DataEmitter resultSubscriber) {
        try {
            emitPack(t, resultSubscriber);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 数据包成功时发送数据并结束，否则发送错误
     */
    private static void emitPack(BaseDataPack pack, DisposableEmitter emitter) throws Throwable {
        // Exactly one outcome reaches the emitter: onNext followed by onComplete, or onError
        // alone.
        if (pack.isSuccess()) {
            emitter.onNext(pack);
            emitter.onComplete();
        } else {
            emitter.onError(pack.generateException());
        }
    }

    @NonNull
    public static <T> BaseDataPack<T> createPack(T data) {
        final BaseDataPack<T> dataPack = new BaseDataPack<>();
        // Sets the same code isSuccess looks for, so a pack built here always counts as a success.
        dataPack.setErrorCode("010000");
        dataPack.setData(data);
        return dataPack;
    }

    /** The pack itself when it is a success, else its error (as emitPack sends them). */
    public static  <T> Observable<BaseDataPack<T>> processData(BaseDataPack<T> target) {
        return target.isSuccess() ? Observable.just(target) : Observable.error(target.generateException());
    }

    public BaseException generateException() {
        // This overwrites the stored message on the pack itself, so a later getErrorMessage
        // returns the replacement text too.
        if (mErrorCode != null && mErrorCode.contains("990001")) {
            mErrorMessage = "未知系统异常";
        }
        return new ServerException(mErrorCode, mErrorMessage);
    }

    public T getData() {
        return mData;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public boolean isSuccess() {
        // contains, not equals: any code with "010000" inside it, such as "A010000", counts as a
        // success.
        return StringUtil.isNotEmpty(mErrorCode) && mErrorCode.contains("010000");
    }

    public void setData(T data) {
        mData = data;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    // 将受检异常原样抛出，无需在签名中声明
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw; the method never returns.
        throw (E) thrown;
    }
}
