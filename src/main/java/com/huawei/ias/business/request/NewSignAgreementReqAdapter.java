/*
 * Builds privacy-signing requests from either a privacy query response or a privacy update
 * response. Both overloads fill in the device id, the app version and the inherited default
 * language, then take the privacy id from the response and turn each service id into a sign entry
 * marked as accepted. The query overload reads the response directly. The update overload reads
 * its nested data and leaves the privacy id and sign list null when that data is missing.
 */
package com.huawei.ias.business.request;

import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.businessui.kotlinbaseui.core.utils.DeviceUtils;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 协议签署接口参数适配
 */
public final class NewSignAgreementReqAdapter extends BasePrivacyRequestAdapter {

    /**
     * 根据协议查询结果生成签署请求参数
     */
    public final PrivacySignReq generateRequestParam(PrivacyQueryRsp privacyQueryRsp) {
        Intrinsics.checkNotNullParameter(privacyQueryRsp, "privacyQueryRsp");
        PrivacySignReq privacySignReq = new PrivacySignReq();
        privacySignReq.setDeviceId(DeviceIdHelper.getDeviceId());
        privacySignReq.setAppVersion(DeviceUtils.INSTANCE.getAppVersionName());
        privacySignReq.setLanguage(getDefaultLanguageCode());
        privacySignReq.setPrivacyId(privacyQueryRsp.getPrivacyId());
        // Each service id becomes one SignBean with result true, in list order; for ids ["a", "b"]
        // the sign list holds two accepted beans, "a" then "b". The service id list is expected to
        // be non-null, since its stream is taken without a check.
        privacySignReq.setSignList((List) privacyQueryRsp.getServiceIdList().stream()
            .map(item -> {
                PrivacySignReq.SignBean signBean = new PrivacySignReq.SignBean();
                signBean.setServiceId(item);
                signBean.setResult(true);
                return signBean;
            })
            .collect(Collectors.toList()));
        return privacySignReq;
    }

    /**
     * 根据协议更新查询结果生成签署请求参数
     */
    public final PrivacySignReq generateRequestParam(PrivacyUpdateRsp privacyUpdateRsp) {
        Intrinsics.checkNotNullParameter(privacyUpdateRsp, "privacyUpdateRsp");
        PrivacySignReq privacySignReq = new PrivacySignReq();
        privacySignReq.setDeviceId(DeviceIdHelper.getDeviceId());
        privacySignReq.setAppVersion(DeviceUtils.INSTANCE.getAppVersionName());
        privacySignReq.setLanguage(getDefaultLanguageCode());
        PrivacyQueryRsp data = privacyUpdateRsp.getData();
        // Stays null unless the nested service id list exists, so missing data gives a null sign
        // list rather than an empty one.
        List list = null;
        privacySignReq.setPrivacyId(data != null ? data.getPrivacyId() : null);

        PrivacyQueryRsp data2 = privacyUpdateRsp.getData();
        List<?> serviceIdList = data2 != null ? data2.getServiceIdList() : null;
        if (serviceIdList != null) {
            Stream<?> stream = serviceIdList.stream();
            if (stream != null) {
                Stream<?> map = stream.map(item -> {
                    PrivacySignReq.SignBean signBean = new PrivacySignReq.SignBean();
                    // Each item is cast to String when the stream is collected, so a non-string
                    // entry fails with ClassCastException at that point.
                    signBean.setServiceId((String) item);
                    signBean.setResult(true);
                    return signBean;
                });
                if (map != null) {
                    list = (List) map.collect(Collectors.toList());
                }
            }
        }
        privacySignReq.setSignList(list);
        return privacySignReq;
    }
}
