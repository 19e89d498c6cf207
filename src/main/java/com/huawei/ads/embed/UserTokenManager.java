package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Access token manager.
 *
 * <p>Each refresh token call is guarded so that requests from multiple threads share a single
 * refresh task instead of starting parallel ones. Only the creation of that task is done under
 * the mutex.
 */
public final class UserTokenManager implements Clearable2 {

    /**
     * Default implementation that returns an empty token.
     */
    public static final class DefaultUserTokenProvider implements UserTokenProvider {
        private DefaultUserTokenProvider() {
        }

        @Override
        @NonNull
        public String getAccessToken() {
            return "";
        }

        @Override
        public void refreshAccessToken(@NonNull final TransactionCallback<String> transactionCallback) {
            // The callback is checked despite the annotation, so a null callback is ignored rather
            // than throwing.
            if (transactionCallback != null) {
                transactionCallback.onSuccess("");
            }
        }
    }

    private static final String TAG = "UserTokenManager";

    @NonNull
    private static final Object LOCK = new Object();
    @Nullable
    private static volatile UserTokenManager sInstance = null;

    // Provider used across the implementation.
    @Nullable
    private UserTokenProvider mProvider = null;

    // Cache is used for all requests to the token that might occur very frequently
    // So the token should be strictly stored in the instance field and it does not lock objct access
    private final AtomicReference<Single<String>> mRefreshTokenTask = new AtomicReference<>();

    // Restricted access to the refresh task that might be executed in alternative thread
    private final AtomicReference<String> mAccessToken = new AtomicReference<>();
    // Mutex that help us to exclusively access refresh task init in case of multiple threads
    private final Object REFRESH_TOKEN_MUTEX = new Object();

    /**
     * Instantiates a new User token manager.
     */
    private UserTokenManager() {
    }

    @NonNull
    public static UserTokenManager getInstance() {
        if (null == sInstance) {
            synchronized (LOCK) {
                if (null == sInstance) {
                    sInstance = new UserTokenManager();
                }
            }
        }
        return sInstance;
    }

    // lazy initialization of the provider
    @NonNull
    private UserTokenProvider getProvider() {
        // Falls back to a provider that always yields "", so refreshes succeed with an empty token
        // when none was set.
        if (null == mProvider) {
            mProvider = new DefaultUserTokenProvider();
        }

        return mProvider;
    }

    @NonNull
    private TransactionCallback<String> getTransactionCallback(
            @NonNull final SingleEmitter<String> refreshTokenEmitter) {
        return new TransactionCallback<String>() {
            @Override
            public void onSuccess(String newToken) {
                LogUtil.i(TAG, "refreshAccessToken  onSuccess===========");
                refreshTokenEmitter.onSuccess(newToken);
                if (!ValidationUtils.isEmpty(newToken)) {
                    AdsEventLogger.refreshNewUserAccessToken(newToken);
                }
                // The cached token is replaced even with an empty value, so an empty result forces
                // the next getAccessToken to refresh again.
                String oldValue = mAccessToken.getAndSet(newToken);
                if (oldValue == null) {
                    LogUtil.i(TAG, "refreshAccessToken oldValue is null");
                } else {
                    LogUtil.i(TAG, "refreshAccessToken is same ", oldValue.equals(newToken));
                }

                if (ValidationUtils.isEmpty(newToken)) {
                    LogUtil.i(TAG, "refreshAccessToken newToken is empty");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtil.i(TAG, "refreshAccessToken onFailure========");
                refreshTokenEmitter.onError(new ApplicationException(
                        "refreshAccessToken onFailure"));
            }
        };
    }

    private void refreshWithCallback(@NonNull final SingleEmitter<String> emitter) {
        getProvider().refreshAccessToken(getTransactionCallback(emitter));
    }

    /**
     * Refresh error fall back string.
     *
     * @param error the error
     * @return the string
     */
    @NonNull
    public static String refreshErrorFallback(final Throwable error) {
        LogUtil.ex(TAG, error, "refreshAccessToken exception_1");
        return "";
    }

    private void clearTaskImpl() {
        this.mRefreshTokenTask.set(null);
    }

    /**
     * Gets access token.
     *
     * @return the access token
     */
    @NonNull
    public String getAccessToken() {
        LogUtil.i(TAG, "getAccessToken");
        String accessToken = this.mAccessToken.get();
        // A null or empty cached token triggers a blocking refresh; this call waits up to the
        // refresh timeout.
        if (null == accessToken || accessToken.isEmpty()) {
            accessToken = refreshAccessToken();
        }

        return accessToken;
    }

    public boolean isCacheAccessTokenEmpty() {
        return ValidationUtils.isEmpty(this.mAccessToken.get());
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();

        // Dropping the instance makes the next getInstance create a new manager with an empty
        // cache.
        mProvider = null;
        sInstance = null;
    }

    /**
     * Refresh access token string.
     *
     * @return the string
     */
    @NonNull
    public String refreshAccessToken() {
        // Fast path without the mutex: a refresh already in flight is awaited directly.
        Single<String> refreshTokenTask = this.mRefreshTokenTask.get();
        if (null != refreshTokenTask) {
            LogUtil.i(TAG, "refreshAccessToken use current task (fast path)");
            return refreshTokenTask.blockingGet();
        }
        // Double-checked creation: only one thread builds the task, late arrivals reuse the one
        // stored by the first, so concurrent callers share a single provider refresh.
        synchronized (REFRESH_TOKEN_MUTEX) {
            refreshTokenTask = this.mRefreshTokenTask.get();
            if (null == refreshTokenTask) {
                LogUtil.i(TAG, "refreshAccessToken create new task");
                final Single<String> refreshToken =

                        Single.<String>create(x -> refreshWithCallback(x))
                                .timeout(10L, TimeUnit.SECONDS);

                // Failures and the 10 second timeout are turned into an empty string, so callers
                // never see an exception and getAccessToken can return "" on error.
                Single<String> refreshTokenTask1 = refreshToken.onErrorReturn(
                        error -> refreshErrorFallback(error))
                        .subscribeOn(Schedulers.io());

                // the task removes itself once it has finished
                Single<String> cleanupTask =
                        refreshTokenTask1.doFinally(() -> clearTaskImpl());
                // The cached wrapper makes every waiter get the same result from one run; without
                // it each awaitResult would trigger its own refresh call.
                refreshTokenTask = cleanupTask.cache();
                this.mRefreshTokenTask.set(refreshTokenTask);
            }
        }
        return refreshTokenTask.blockingGet();
    }

    /**
     * Sets provider.
     *
     * @param userTokenProvider the user token provider
     */
    public void setProvider(@Nullable final UserTokenProvider userTokenProvider) {
        if (userTokenProvider == null) {
            // A null argument keeps the current provider, or installs the default one if none
            // exists, and leaves the cached token unchanged.
            mProvider = getProvider();
        } else {
            mProvider = userTokenProvider;
            // The provider's current token seeds the cache, so a non-empty one avoids a refresh on
            // the first getAccessToken.
            String token = userTokenProvider.getAccessToken();
            LogUtil.i(TAG, "setProvider accessToken isEmpty = ", ValidationUtils.isEmpty(token));
            this.mAccessToken.set(token);
        }
    }
}
