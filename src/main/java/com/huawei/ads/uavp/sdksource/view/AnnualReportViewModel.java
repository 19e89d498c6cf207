/*
 * A view model that supplies the annual report entrance flag, video URL and image URL to observers
 * as LiveData, backed by a per-account SharedPreferences cache. init() reuses the cached values
 * when they are less than a day old and all four keys exist. Otherwise it queries the server and,
 * on a valid response, publishes and stores the new values and then records the fetch time.
 * updateValue is the one place that writes both the LiveData and the cache.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AnnualReportInfoDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

import app.core.StringConcat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AnnualReportViewModel extends BaseViewModel {
    private static final String TAG = "AnnualReportViewModel";

    private static final String REPORT_TIME_KEY = "AnnualReportUpdateTime";
    private static final String REPORT_OPEN_KEY = "AnnualReportOpen";
    private static final String VIDEO_URL_KEY = "AnnualReportVideoUrl";
    private static final String IMAGE_URL_KEY = "AnnualReportImageUrl";
    /**
     * Starts as false, so observers see the entrance hidden until init resolves. The two URL
     * fields start with no value.
     */
    private final MainLiveData<Boolean> mIsReportOpenUrl = new MainLiveData<>(false);
    private final MainLiveData<String> mVideoUrl = new MainLiveData<>();
    private final MainLiveData<String> mImageUrl = new MainLiveData<>();

    public AnnualReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns true only when all four per-account keys exist. A recent timestamp with a missing
     * URL key therefore still falls through to a network query.
     */
    private boolean checkValue() {
        List<String> keyList = Arrays.asList(getKeyWithUser(REPORT_TIME_KEY), getKeyWithUser(REPORT_OPEN_KEY),
                getKeyWithUser(VIDEO_URL_KEY), getKeyWithUser(IMAGE_URL_KEY));

        for (String key : keyList) {
            if (!SharedPreferencesUtil.getInstance().contains(key)) {
                return false;
            }
        }

        return true;
    }

    // Preference keys are scoped to the current account
    private String getKeyWithUser(String key) {
        // For example, "AnnualReportOpen" with account id A becomes "AnnualReportOpen-A", so
        // switching accounts reads a separate cache.
        return StringConcat.newBuilder(key, "-").append(UAvpConfig.getInstance().getAccountId()).toString();
    }

    private void updateValue(boolean isOpen, String videoUrl, String imageUrl) {
        // The published flag is ANDed with VpdUtils.isQKAPP, but the raw server flag is what gets
        // stored. Each read from the cache applies the mask again.
        mIsReportOpenUrl.updateValue(VpdUtils.isQKAPP && isOpen);
        mVideoUrl.updateValue(videoUrl);
        mImageUrl.updateValue(imageUrl);

        SharedPreferencesUtil.put(getKeyWithUser(REPORT_OPEN_KEY), isOpen);
        SharedPreferencesUtil.put(getKeyWithUser(VIDEO_URL_KEY), videoUrl);
        SharedPreferencesUtil.put(getKeyWithUser(IMAGE_URL_KEY), imageUrl);
    }

    public LiveData<String> getImageUrl() {
        return mImageUrl;
    }

    public LiveData<Boolean> getIsReportOpenUrl() {
        return mIsReportOpenUrl;
    }

    public LiveData<String> getVideoUrl() {
        return mVideoUrl;
    }

    public void init() {
        LogUtil2.info(TAG, "OperateViewModel init");
        // Locally cached values are reused for one day
        if (System.currentTimeMillis() - SharedPreferencesUtil.getLong(getKeyWithUser(REPORT_TIME_KEY), 0L) < 24 * 60
                * 60 * 1000 && checkValue()) {
            // A missing timestamp reads as 0L, which makes the age huge and sends init to the
            // network branch. The window is 24*60*60*1000 = 86,400,000 ms, which fits in an int.
            boolean isOpen = SharedPreferencesUtil.getBoolean(getKeyWithUser(REPORT_OPEN_KEY));
            String videoUrl = SharedPreferencesUtil.getString(getKeyWithUser(VIDEO_URL_KEY));
            String imageUrl = SharedPreferencesUtil.getString(getKeyWithUser(IMAGE_URL_KEY));

            updateValue(isOpen, videoUrl, imageUrl);

            LogUtil2.info(TAG, String.format(Locale.ROOT,
                    "AnnualReport read local: isOpen=%s videoUrl=%s imageUrl=%s", isOpen, videoUrl, imageUrl));
        } else {
            // The fetch time is written only after a valid response, so a failed or rejected reply
            // leaves the cache expired and the next init queries again.
            UAvpModule.queryAnnualReportInfo(new LogSingleObserver<StandardResponse<AnnualReportInfoDto>>(
                    "queryAnnualReportInfo") {
                // On error nothing is updated, and the LiveData keep their current values (false
                // and unset on a first run).
                @Override
                public void onErrorImpl(Throwable e) {
                }

                @Override
                public void onSuccessImpl(StandardResponse<AnnualReportInfoDto> response) {
                    if (!response.isSuccess()) {
                        LogUtil2.error(TAG, "AnnualReportInfo response is not success");
                        return;
                    }
                    AnnualReportInfoDto data = response.getData();
                    // Invalid data is treated like a failed request: neither the LiveData nor the
                    // cache changes.
                    if (data == null || !data.isValid()) {
                        LogUtil2.error(TAG, "AnnualReportInfo is null, data=" + data);
                        return;
                    }
                    LogUtil2.info(TAG, "AnnualReportInfo read net is " + data);
                    updateValue(data.getEntranceDisplay(), data.getReportVideoUrl(), data.getReportImageUrl());
                    // Written after updateValue, so a fresh timestamp is only ever stored
                    // alongside a complete set of cached values.
                    SharedPreferencesUtil.put(getKeyWithUser(REPORT_TIME_KEY), System.currentTimeMillis());
                }
            });
        }
    }
}
