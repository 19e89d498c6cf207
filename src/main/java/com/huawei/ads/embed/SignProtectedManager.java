/*
 * A lazily created singleton that forwards signing requests to a pluggable provider and guards
 * each request with a countdown timer. signProtectData wraps the caller's callback so it fires at
 * most once. It then starts a timer that reports failure when it runs out, and calls the provider,
 * whose answer stops that timer. setProvider must be called before any request, or requests are
 * dropped. onCleared stops the latest timer, drops the provider and resets the singleton, so the
 * next getInstance builds a new object.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.releaseadssdk.R;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SignProtectedManager implements SignProtectedProvider, Clearable2 {
    private static final String TAG = "SignProtectedManager";
    /**
     * Count and period handed to each request's CountTimer, whose onDone reports the timeout
     * failure.
     */
    private static final int SYNC_CERT_TIMER_NUM = 6;
    private static final long SYNC_CERT_TIMER_INTERVAL = 3000;
    /**
     * volatile so double-checked locking lets other threads see a fully constructed instance.
     */
    private static volatile SignProtectedManager sInstance = null;
    private static final Object LOCK = new Object();
    private SignProtectedProvider mProvider;
    private CountTimer mSyncCertWaitingTimer;

    private SignProtectedManager() {
    }

    public static SignProtectedManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SignProtectedManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        destroySyncCertTimer();
        // Holders of the old reference keep an object with no provider, so their requests return
        // immediately.
        sInstance = null;
        mProvider = null;
    }

    public void setProvider(SignProtectedProvider provider) {
        this.mProvider = provider;
    }

    @Override
    public void signProtectData(String vin, Map<String, Object> originData, String ability, boolean needCert, TransactionCallback<Map<String, Object>> callback) {
        // Without a provider the callback is never called, so the caller receives neither success
        // nor failure.
        if (mProvider == null) return;
        // Each call keeps its own timer and answers its caller at most once, whichever of the
        // provider answer and the timeout comes first; the field holds the latest timer.
        final AtomicBoolean answered = new AtomicBoolean(false);
        // With a null callback, once is null and the timer's onDone has nothing to report.
        final TransactionCallback<Map<String, Object>> once = callback == null ? null : new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                if (answered.compareAndSet(false, true)) callback.onSuccess(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (answered.compareAndSet(false, true)) callback.onFailure(errCode, errMsg);
            }
        };
        final CountTimer timer = CountTimer.builder()
                .setListener(new SyncCertTimerListener(once))
                .setCount(SYNC_CERT_TIMER_NUM)
                .setPeriod(SYNC_CERT_TIMER_INTERVAL)
                .setAuto(true)
                .build();
        // Overwrites any earlier timer without finishing it; that timer keeps running and can
        // still time out its own request.
        mSyncCertWaitingTimer = timer;
        // Started before the provider call, so a provider that answers synchronously finishes a
        // running timer instead of one that starts afterwards and later fires a false timeout.
        timer.recountAndRestart();
        mProvider.signProtectData(vin, originData, ability, needCert, new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                // Stops the timer first. If the timer has already fired, once swallows this late
                // answer.
                finishSyncCertTimer(timer);
                if (once == null) return;
                once.onSuccess(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                finishSyncCertTimer(timer);
                if (once == null) return;
                once.onFailure(errCode, errMsg);
            }
        });
    }

    private void destroySyncCertTimer() {
        if (mSyncCertWaitingTimer != null) {
            mSyncCertWaitingTimer.finish();
            mSyncCertWaitingTimer = null;
        }
    }

    /**
     * Clears the field only while it still points at this request's timer, so a newer request's
     * timer stays reachable for onCleared.
     */
    private void finishSyncCertTimer(CountTimer timer) {
        timer.finish();
        if (mSyncCertWaitingTimer == timer) {
            mSyncCertWaitingTimer = null;
        }
    }

    /**
     * onCount only logs. onDone reports failure code -1 with a localized message.
     */
    public static class SyncCertTimerListener implements CountTimer.TimerListener {

        private final TransactionCallback<Map<String, Object>> mCallback;


        private SyncCertTimerListener(TransactionCallback<Map<String, Object>> callback) {
            mCallback = callback;
        }

        @Override
        public void onCount(@NonNull CountTimer timer, int count) {
            LogUtil.i(TAG, " SyncCertTimerListener onCount() ", timer.getCount(), " count ", count);
        }

        @Override
        public void onDone(@NonNull CountTimer timer) {
            LogUtil.i(TAG, " SyncCertTimerListener onDone() ", timer.getCount());
            if (mCallback != null) {
                // Passes through once, so this is dropped if the provider has already answered.
                mCallback.onFailure(-1, ContextResources.getString(R.string.vpd_sync_cert_fail));
            }
        }
    }
}
