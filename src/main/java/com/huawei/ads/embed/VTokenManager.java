/*
 * Supplies a token through a process-wide singleton and records each returned token's expiry time.
 * syncGetVToken prefers the token stored by LocalMapDao; when none is stored it falls back to
 * DefaultTokenProvider, which reuses the in-memory token or, if that is empty, fetches one from
 * WebApiClient and persists it. getVTokenExpiresAt reads the expiry map filled along either path.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class VTokenManager implements VTokenProvider, Clearable2 {
    private static final String TAG = "VTokenManager";
    private static final Object LOCK = new Object();

    private static volatile VTokenManager sInstance;

    private final AtomicReference<String> mToken = new AtomicReference<>();
    /**
     * A synchronized HashMap, accessed from syncGetVToken and from getVTokenExpiresAt.
     */
    private final Map<String, Long> tokenExpiresAt = Collections.synchronizedMap(new HashMap<>());

    @NonNull
    private final VTokenProvider mProvider = new DefaultTokenProvider();

    private VTokenManager() {
        // empty
    }

    /**
     * get VTokenManager
     *
     * @return VTokenManager
     */
    public static VTokenManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under LOCK stops two threads from each creating
        // one.
        if (VTokenManager.sInstance == null) {
            synchronized (LOCK) {
                if (VTokenManager.sInstance == null) {
                    VTokenManager.sInstance = new VTokenManager();
                }
            }
        }
        return VTokenManager.sInstance;
    }

    /**
     * getVToken will return String
     *
     * @return String vtoken
     */
    private String getVToken() {
        return mToken.get();
    }

    /**
     * getVTokenExpiresAt will return long
     *
     * @param vToken vToken
     * @return long 过期时间，未知时为0
     */
    public long getVTokenExpiresAt(final String vToken) {
        final Long expiresAt = tokenExpiresAt.get(vToken);
        // A token not recorded by syncGetVToken, or one recorded with a null expiry, gives 0.
        return expiresAt == null ? 0L : expiresAt;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        // After clearing, the next getInstance builds a new manager with an empty token and expiry
        // map.
        VTokenManager.sInstance = null;
    }

    /**
     * 提供外部设置Token的方法
     *
     * @param token String
     */
    public void setVToken(String token) {
        mToken.set(token);
    }

    @Override
    public String syncGetVToken() {
        VTokenDto vTokenDto = LocalMapDao.loadVToken();
        // A stored token with a non-empty value wins, and its expiry is recorded so
        // getVTokenExpiresAt can report it.
        if (vTokenDto != null && ValidationUtils.isNotEmpty(vTokenDto.getVToken())) {
            tokenExpiresAt.put(vTokenDto.getVToken(), vTokenDto.getExpiresAt());
            LogUtil2.info(TAG, "synGetVToken not null");
            return vTokenDto.getVToken();
        } else {
            LogUtil2.info(TAG, "synGetVToken");
            return mProvider.syncGetVToken();
        }
    }

    /**
     * 默认token获取规则：内存中没有token时从网络重新获取
     */
    public class DefaultTokenProvider implements VTokenProvider {
        private DefaultTokenProvider() {}

        @Override
        public String syncGetVToken() {
            String vToken = getVToken();
            Long expiresAt = tokenExpiresAt.get(vToken);
            if (ValidationUtils.isEmpty(vToken)) {
                LogUtil2.info(TAG, "DefaultProvider syncPostVToken");
                // The fetched DTO is passed to LocalMapDao.saveVToken even when it is null, and
                // KPI init is queued on the IO thread after every network fetch.
                VTokenDto vTokenDto = WebApiClient.getInstance().syncPostVToken().getData();
                vToken = vTokenDto != null ? vTokenDto.getVToken() : null;
                LogUtil2.info(TAG, "DefaultProvider setVToken is null = ", vToken == null);
                expiresAt = vTokenDto != null ? vTokenDto.getExpiresAt() : 0L;
                setVToken(vToken);
                LocalMapDao.saveVToken(vTokenDto);
                ThreadUtils.getSingleIO().submit(() -> KpiSdkHelper.initKpiSdk());
            }
            // For a token reused from memory, expiresAt is whatever the map already held for it,
            // possibly null.
            if (!ValidationUtils.isEmpty(vToken)) {
                AdsEventLogger.refreshNewAuthorization(vToken);
                tokenExpiresAt.put(vToken, expiresAt);
            }
            return vToken;
        }
    }
}
