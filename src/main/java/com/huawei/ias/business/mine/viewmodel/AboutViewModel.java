/*
 * Backs four privacy queries that all go through the unified account API's queryPrivacy call with
 * a request built by the caller. Each query method pairs that request with a callback from the
 * base class's createBaseCallback, bound to one of four LiveData fields, and the matching getter
 * hands that LiveData to the view. All four use one endpoint, so only the LiveData a result lands
 * in tells which query it answers. The shown code needs no call order between them.
 */
package com.huawei.ias.business.mine.viewmodel;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

/**
 * 关于 ViewModel
 */
public final class AboutViewModel extends BasePrivacyViewModel {
    /**
     * All four fields share one event type: Object as the first type argument and PrivacyQueryRsp
     * as the second. Each field has exactly one query method that feeds it and one getter that
     * exposes it.
     */
    private final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> queryThirdSharedListLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> queryThirdSDKListLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> queryPersonalInfoLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> queryOpenSourceLicenceLiveData = new SingleEventLiveData<>();

    /**
     * 构造函数
     *
     * @param app app
     */
    public AboutViewModel(final Application app) {
        super(app);
    }

    public final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> getQueryOpenSourceLicenceLiveData() {
        return queryOpenSourceLicenceLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> getQueryPersonalInfoLiveData() {
        return queryPersonalInfoLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> getQueryThirdSDKListLiveData() {
        return queryThirdSDKListLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, PrivacyQueryRsp>> getQueryThirdSharedListLiveData() {
        return queryThirdSharedListLiveData;
    }

    /**
     * queryOpenSourceLicence
     *
     * @param privacyQueryReq privacyQueryReq
     */
    public final void queryOpenSourceLicence(final PrivacyQueryReq privacyQueryReq) {
        // Gets a fresh API instance from the factory on every call and passes the request through
        // unchanged. The result reaches the callback instead of being returned, so this method
        // yields nothing itself. The event given to the callback is built with no event data set.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .queryPrivacy(privacyQueryReq,
                createBaseCallback(queryOpenSourceLicenceLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * queryPersonalInfo
     *
     * @param privacyQueryReq privacyQueryReq
     */
    public final void queryPersonalInfo(final PrivacyQueryReq privacyQueryReq) {
        // Same endpoint as queryOpenSourceLicence. Only the request and the target LiveData
        // differ, so a personal-info result reaches only queryPersonalInfoLiveData observers.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .queryPrivacy(privacyQueryReq,
                createBaseCallback(queryPersonalInfoLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * queryThirdSDKList
     *
     * @param privacyQueryReq privacyQueryReq
     */
    public final void queryThirdSDKList(final PrivacyQueryReq privacyQueryReq) {
        // Same pattern again. The request is what selects the third-party SDK content, and the
        // result goes to queryThirdSDKListLiveData.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .queryPrivacy(privacyQueryReq,
                createBaseCallback(queryThirdSDKListLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * queryThirdSharedList
     *
     * @param privacyQueryReq privacyQueryReq
     */
    public final void queryThirdSharedList(final PrivacyQueryReq privacyQueryReq) {
        // Same pattern once more, with queryThirdSharedListLiveData as the target. Two overlapping
        // calls share that one LiveData, and the event holds no request to tell them apart.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .queryPrivacy(privacyQueryReq,
                createBaseCallback(queryThirdSharedListLiveData, new IASEvent.Builder<>().build()));
    }
}
