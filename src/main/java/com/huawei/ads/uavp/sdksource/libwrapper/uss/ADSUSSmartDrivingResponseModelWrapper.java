package com.huawei.ads.uavp.sdksource.libwrapper.uss;

import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingResponseModel;

/**
 * accept the response returned when the user calls the function and encapsulate the response information
 */
public class ADSUSSmartDrivingResponseModelWrapper extends ADSUSSmartDrivingResponseModel {

    /**
     * constructor
     *
     * @param adsusSmartDrivingResponseModel ADSUSSmartDrivingResponseModel object
     */
    public ADSUSSmartDrivingResponseModelWrapper(ADSUSSmartDrivingResponseModel adsusSmartDrivingResponseModel) {
        // Copies the SDK model into this subtype through the parent's copy constructor, so callers
        // only ever see the wrapper type.
        super(adsusSmartDrivingResponseModel);
    }
}
