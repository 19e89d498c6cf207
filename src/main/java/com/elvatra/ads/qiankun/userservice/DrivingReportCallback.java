/*
 * Turns the outcome of the reqADSReport request into AdsApiCallback calls. A failure is reduced to
 * an error code and mapped to a BusinessErrInfo, which carries a fixed message for known codes and
 * the exception's own message otherwise. Codes with the adsapp.bizmgmt.service. prefix are then
 * shortened. Both outcomes end by clearing the stored tokens through TokenStore once the callback
 * returns.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.interfaces.AdsApiCallback;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingResponseModel;
import com.elvatra.ads.qiankun.userservice.model.report.BusinessErrInfo;

/**
 * DrivingReportCallback
 */
public final class DrivingReportCallback extends BaseRequestListener<ADSUSSmartDrivingResponseModel> {
    public final ADSReportManager reportManager;
    @NonNull
    public final AdsApiCallback callback;


    public DrivingReportCallback(ADSReportManager reportManager, @NonNull AdsApiCallback callback) {
        super("reqADSReport");
        this.reportManager = reportManager;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull BaseException disposable) {
        super.onFailure(disposable);
        Log.e("n", "queryDrivingReport onFailure ", disposable.message);

        String errorCode = disposable.detail;
        // A network error always reports 0100003, even when the exception carries a detail. A null
        // detail on any other error becomes 0100001.
        if (disposable instanceof NetworkException) {
            errorCode = "0100003";
        }

        if (errorCode == null) {
            errorCode = "0100001";
        }

        BusinessErrInfo businessErrInfo;
        // Known codes get a fixed message; any other code keeps the exception's message.
        switch (errorCode) {
            case "mobile.framework.common.040010":
                businessErrInfo = new BusinessErrInfo("mobile.framework.common.040010",
                        "token\u5931\u6548\u6216\u4e0d\u5408\u6cd5");
                break;
            case "adsapp.bizmgmt.service.041006":
                businessErrInfo = new BusinessErrInfo("adsapp.bizmgmt.service.041006",
                        "\u7528\u6237\u672a\u5f00\u542f\u4f53\u9a8c\u8ba1\u5212\u7248\u672c");
                break;
            case "adsapp.bizmgmt.service.041007":
                businessErrInfo = new BusinessErrInfo("adsapp.bizmgmt.service.041007",
                        "\u7528\u6237\u4f53\u9a8c\u8ba1\u5212\u7248\u672c\u4e0d\u591f");
                break;
            case "adsapp.bizmgmt.service.041008":
                businessErrInfo = new BusinessErrInfo("adsapp.bizmgmt.service.041008",
                        "\u667a\u9a7e\u62a5\u544a\u5f00\u5173\u672a\u5f00\u542f");
                break;
            case "adsapp.bizmgmt.service.041009":
                businessErrInfo = new BusinessErrInfo("adsapp.bizmgmt.service.041009",
                        "\u5f53\u524d\u8d26\u53f7\u975e\u8f66\u4e3b\u8d26\u53f7");
                break;
            case "0100001":
                businessErrInfo = new BusinessErrInfo("0100001", "\u672a\u77e5\u9519\u8bef");
                break;
            case "0100003":
                businessErrInfo = new BusinessErrInfo("0100003", "\u672a\u77e5\u9519\u8bef");
                break;
            default:
                businessErrInfo = new BusinessErrInfo(errorCode, disposable.message);
                break;
        }

        // For example, adsapp.bizmgmt.service.041006 becomes 3041006, while codes such as
        // mobile.framework.common.040010 pass through unchanged.
        if (businessErrInfo.getErrorCode().contains("adsapp.bizmgmt.service.")) {
            errorCode = businessErrInfo.getErrorCode().replace("adsapp.bizmgmt.service.", "3");
            businessErrInfo = new BusinessErrInfo(errorCode, businessErrInfo.getMessage());
        }

        // Tokens are cleared only after the callback has run, so the callback can still read them;
        // the success path does the same.
        callback.onBusinessError(businessErrInfo);
        TokenStore.clearTokens();
    }

    @Override
    public void onSuccess(ADSUSSmartDrivingResponseModel adsusSmartDrivingResponseModel) {
        super.onSuccess(adsusSmartDrivingResponseModel);
        Log.i("n", "reqADSReport onSuccess:" + (adsusSmartDrivingResponseModel == null ? "null" : adsusSmartDrivingResponseModel.toString()));
        // A null model is passed to the callback as it is; only the log line guards against null.
        callback.onSuccess(adsusSmartDrivingResponseModel);
        TokenStore.clearTokens();
    }
}
