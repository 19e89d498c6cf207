/*
 * Holds on/off flags for the report, safety score, feedback and insurance features, plus a
 * combined flag for the operate widget. init queries the gray-auth list and, on a successful
 * response, posts each recognised item's auth value into its flag, then sets the widget flag to
 * the OR of the four. The getters return the stored LiveData only when VpdUtils.isQKAPP is set;
 * otherwise each call returns a new fixed-value LiveData that init never updates. A failed query
 * leaves every flag as it was.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperateAllGrayAuthDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperateGrayAuthDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public class OperateViewModel extends BaseViewModel {
    private static final String TAG = "[Operate]OperateViewModel";

    /**
     * Starts true and is never changed by init, unlike the three feature flags below, which start
     * null and count as false.
     */
    private final MutableLiveData<Boolean> mIsReportOpen = new MutableLiveData<>(true);

    private final MutableLiveData<Boolean> mIsSafeScoreOpen = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mIsFeedbackOpen = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mIsInsuranceOpen = new MainLiveData<>();

    private final MutableLiveData<Boolean> mIsOperateWidgetShow = new MutableLiveData<>(false);

    public OperateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads each flag through its getter, so outside the QK app the report flag always counts as
     * true. A null value counts as false.
     */
    private void updateOperateWidgetStatus() {
        Boolean reportOpen = getIsReportOpen().getValue();
        boolean isReportOpen = reportOpen == null ? false : reportOpen;
        Boolean safeOpen = getIsSafeScoreOpen().getValue();
        boolean isSafeOpen = safeOpen == null ? false : safeOpen;
        Boolean feedBackOpen = getIsFeedbackOpen().getValue();
        boolean isFeedBackOpen = feedBackOpen == null ? false : feedBackOpen;
        Boolean insuranceOpen = getIsInsuranceOpen().getValue();
        boolean isInsuranceOpen =
                insuranceOpen == null ? false : insuranceOpen;
        boolean isShow = isReportOpen || isSafeOpen || isFeedBackOpen || isInsuranceOpen;
        // postValue allows this to run on the query callback's thread.
        mIsOperateWidgetShow.postValue(isShow);
    }

    public MutableLiveData<Boolean> getIsFeedbackOpen() {
        if (VpdUtils.isQKAPP) {
            return mIsFeedbackOpen;
        }
        return new MainLiveData<>(false);
    }

    public LiveData<Boolean> getIsInsuranceOpen() {
        if (VpdUtils.isQKAPP) {
            return mIsInsuranceOpen;
        }
        return new MainLiveData<>(false);
    }

    public LiveData<Boolean> getIsOperateWidgetShow() {
        return mIsOperateWidgetShow;
    }

    public MutableLiveData<Boolean> getIsReportOpen() {
        if (VpdUtils.isQKAPP) {
            return mIsReportOpen;
        }
        return new MainLiveData<>(true);
    }

    public MutableLiveData<Boolean> getIsSafeScoreOpen() {
        if (VpdUtils.isQKAPP) {
            return mIsSafeScoreOpen;
        }
        return new MainLiveData<>(false);
    }

    /**
     * Items are matched by id: "voc" sets feedback, "safetyScore" sets safety score and
     * "parkingFree" sets insurance; other ids are only logged. If the same id appears more than
     * once, the later item is posted last. A non-success response or a null list is logged and
     * changes nothing.
     */
    public void init() {
        UAvpModule.queryOperateAllGrayAuthInfo(
                new LogSingleObserver<StandardResponse<OperateAllGrayAuthDto>>("queryOperateAllGrayAuthInfo") {
                    @Override
                    public void onSuccessImpl(@NonNull StandardResponse<OperateAllGrayAuthDto> response) {
                        if (!response.isSuccess()) {
                            LogUtil2.error(TAG, "OperateAllGrayAuthDto response is not success");
                            return;
                        }
                        final OperateAllGrayAuthDto operateAllGrayAuthDto = response.getData();
                        if (operateAllGrayAuthDto == null || operateAllGrayAuthDto.getOperateGrayAuthList() == null) {
                            LogUtil2.error(TAG, "OperateAllGrayAuthDto is null");
                            return;
                        }

                        for (final OperateGrayAuthDto operateGrayAuthDto : operateAllGrayAuthDto
                                .getOperateGrayAuthList()) {
                            LogUtil2.info(TAG, "operate gray item=" + operateGrayAuthDto);
                            if ("voc".equals(operateGrayAuthDto.getItemId())) {
                                mIsFeedbackOpen.postValue(operateGrayAuthDto.getAuth());
                                continue;
                            }
                            if ("safetyScore".equals(operateGrayAuthDto.getItemId())) {
                                mIsSafeScoreOpen.postValue(operateGrayAuthDto.getAuth());
                                continue;
                            }
                            if ("parkingFree".equals(operateGrayAuthDto.getItemId())) {
                                mIsInsuranceOpen.postValue(operateGrayAuthDto.getAuth());
                            }
                        }
                        updateOperateWidgetStatus();
                    }

                    @Override
                    public void onErrorImpl(Throwable e) {
                    }
                });
    }
}
