/*
 * Holds the LiveData for the VOC views: permission state, count, error details, list, paging and
 * request status. Only updateVocCount writes any of them here, turning a count response into
 * authState and vocCount.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.model.VocCountRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;

/**
 * VocCountViewModel
 */
public final class VocCountViewModel extends KpiReportViewModel {
    /**
     * Initial value of vocCount, as the string 0, and of vocReqStatus.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 权限是否开启
     */
    public final MutableLiveData<Boolean> authState = new MutableLiveData<>(Boolean.FALSE);

    /**
     * 当前工单数量
     */
    public final MutableLiveData<String> vocCount = new MutableLiveData<>(String.valueOf(DEFAULT_VALUE));

    /**
     * 错误码
     */
    public final MutableLiveData<String> errorCode = new MutableLiveData<>();

    /**
     * 错误信息
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * 上次是否查询成功
     */
    public final MutableLiveData<Boolean> lastAuth = new MutableLiveData<>(false);

    /**
     * 失败重置次数
     */
    public final MutableLiveData<Integer> retryCount = new MutableLiveData<>(3);

    /**
     * 上次的有效数据
     */
    public final MutableLiveData<VocReplyBo> lastResult = new MutableLiveData<>();

    /**
     * 上次的错误数据
     */
    public final MutableLiveData<VocReplyBo> lastError = new MutableLiveData<>();

    /**
     * 工单列表
     */
    public final MutableLiveData<List<VocBo>> vocList = new MutableLiveData<>();

    /**
     * 已加载的工单页
     */
    public final MutableLiveData<Integer> vocPage = new MutableLiveData<>();

    /**
     * 列表请求状态：1 加载中，2 网络错误，3 结束
     */
    public final MutableLiveData<Integer> vocReqStatus = new MutableLiveData<>(DEFAULT_VALUE);


    public VocCountViewModel() {
        super();
    }

    /**
     * Uses setValue, so it must be called on the main thread. A response sets authState from
     * hasAuth and vocCount from the count (a count of 5 becomes the string 5), and leaves the
     * error fields as they were.
     */
    public void updateVocCount(VocCountRespBo data) {
        if (data != null) {
            Log.i("p0", "setVocCount_1");
            boolean hasAuth = data.hasAuth();
            Log.i("p0", "setVocCloudAuth ", hasAuth);
            authState.setValue(hasAuth);
            vocCount.setValue(String.valueOf(data.getCount()));
        } else {
            Log.i("p0", "reqGrayAuth_2");
            Log.i("p0", "setVocCloudAuth ", false);
            authState.setValue(false);
            vocCount.setValue("0");
            errorCode.setValue(null);
            errorMessage.setValue(null);
        }
    }
}
