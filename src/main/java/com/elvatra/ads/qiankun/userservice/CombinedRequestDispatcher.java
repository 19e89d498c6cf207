/*
 * Receives request outcomes from a subscriber and replays each one on the main thread. A status
 * with an optional error goes, in this order, to an account-error toast, the transaction status
 * listener, the state holder's reLoadEvent and, when an error is present, the request listener. A
 * success reaches only the request listener. RequestTransactionManager.execute creates one
 * dispatcher per request, each with its own ViewActionControl.
 */
package com.elvatra.ads.qiankun.userservice;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.CombinedRequestListener;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;

public final class CombinedRequestDispatcher implements CombinedRequestListener {

    public final RequestTransactionManager owner;

    /**
     * 事务状态监听器
     */
    public final TransactionStatusListener statusListener;

    /**
     * 结果状态记录
     */
    public final ViewActionControl resultState;

    /**
     * 请求监听器
     */
    public final RequestListener requestListener;

    public CombinedRequestDispatcher(
            RequestTransactionManager owner,
            TransactionStatusListener statusListener,
            ViewActionControl resultState,
            BaseRequestListener requestListener
    ) {
        this.owner = owner;
        this.statusListener = statusListener;
        this.resultState = resultState;
        this.requestListener = requestListener;
    }

    @Override
    public void notify(int status, BaseException exception) {

        Log.i("o2", "notify status:", status, " exception is null:", exception == null);
        TransactionStatusListener listener = this.statusListener;
        ViewActionControl state = this.resultState;
        RequestListener requestListener1 = this.requestListener;
        // Fields are copied into locals, and the work is posted through MainHandlerUtils with zero
        // delay, so the listeners run on the main thread.
        MainHandlerUtils.postDelayedToMain(
                () -> notifyInMain(listener, state, status, exception, requestListener1), 0L);

    }

    @Override
    public void onSuccess(Object object) {
        Log.i("o2", "onSuccess");
        RequestListener listener = this.requestListener;
        MainHandlerUtils.postDelayedToMain(() -> dispatchSuccess(listener, object), 0L);

    }


    /**
     * 在主线程分发请求状态及异常
     */
    public void notifyInMain(
            TransactionStatusListener listener,
            ViewActionControl state, int status,
            BaseException exception,
            RequestListener requestListener
    ) {

        Log.i("o2", "notify in main");
        owner.getClass();
        Log.d("o2", "request state = ", status, " | exception = ", exception);

        // Only an error whose detail is exactly this code shows the long toast from
        // adsc_common_sign_in_other_device, and ContextProvider.ensureInitialized runs when
        // AppUtil.app is null. After that, processing goes on as for any other error.
        if (exception != null && exception.detail != null && exception.detail.equals("mobile.account.service.040014")) {
            ToastUtils.postMessage(Toast.LENGTH_LONG, ResourceUtils.getString2(R.string.adsc_common_sign_in_other_device));
            if (AppUtil.app == null) {
                ContextProvider.ensureInitialized();
            }
            System.currentTimeMillis();
            LongConstants.ZERO.getClass();
        }

        if (listener != null) {
            listener.notify(status, exception);
        }

        MutableLiveData<LoadState> result = new MutableLiveData<>();
        state.getClass();
        switch (status) {
            default:
            case 0:
                result.postValue(new LoadState());
                break;
            case 1:
                result.postValue(new LoadState());
                break;
            case 2:
            case 3:
                result.postValue(new LoadState());
                break;
        }
        // Every status, even one outside 0 to 3, yields a new LoadState. It is sent with
        // postValue, so notifications that arrive close together may reach observers as a single
        // value.
        LoadState reLoadEvent = status == 0 ? new LoadState() :
                status == 1 ? new LoadState() :
                        status == 2 || status == 3 ? new LoadState() : new LoadState();

        state.reLoadEvent.postValue(reLoadEvent);

        // A failure reaches the request listener only when an exception is present. A
        // NetworkException gets onNetworkError first and then onFailure as well, so a listener
        // must not treat the two as exclusive.
        if (requestListener != null && exception != null) {
            if (exception instanceof NetworkException) {
                requestListener.onNetworkError((NetworkException) exception);
            }
            Log.i("o2", "exception:", exception.detail, exception.message, exception.code);
            requestListener.onFailure(exception);

        }
    }

    /**
     * A null listener drops the response.
     */
    public static void dispatchSuccess(RequestListener requestListener, Object response) {
        if (requestListener != null) {
            requestListener.onSuccess(response);
        }
    }

}
