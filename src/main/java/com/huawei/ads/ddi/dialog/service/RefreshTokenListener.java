package com.huawei.ads.ddi.dialog.service;

import android.graphics.Bitmap;

import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;

/**
 * What the host page gives the DDI feedback button: a fresh token and feedback data, the map's
 * screenshot and state, and the outcome of the button's actions.
 */
public abstract class RefreshTokenListener {
    /**
     * @return feedback data with a fresh token
     */
    public abstract DdiFeedbackBean refreshToken();

    /**
     * @return whether the map supports AR finding
     */
    public abstract boolean getMapIsSupportAR();

    /**
     * @return a screenshot of the map, or null
     */
    public abstract Bitmap getMapScreenShot();

    /**
     * @return whether advanced SVS is authorised
     */
    public abstract boolean getIsAdvancedSvsAuth();

    /**
     * @return extra information (JSON) sent with the feedback
     */
    public abstract String getAdditionInfo();

    /**
     * @param scene the scene in which the button was clicked
     */
    public abstract void clickCallback(String scene);

    public abstract void frequentClicks();

    public abstract void cancelCallback();

    public abstract void uploadSuccess(String response);

    public abstract void uploadError(String errorCode);
}
