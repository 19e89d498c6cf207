/*
 * Mutable set of boolean flags that together describe one video layout update: whether to show
 * loading, clear the frame, add a decoder view, reset the view size, call video init, open the
 * video, make it visible, switch the panoramic camera, and keep the vehicle model as it is. Every
 * flag starts false, and each getter and setter reads or writes exactly one field with no checks
 * and no effect on the others. toString prints all nine flags for logging.
 */
package com.huawei.ads.uavp.sdksource.view.video;

public class VideoLayoutViewEntity {

    /**
     * 是否展示视频loading
     */
    private boolean isShowLoading = false;

    /**
     * 是否需要清空视频画面
     */
    private boolean isClearView = false;

    /**
     * Read by isAddDecoderView() and written by setAddDecoderView(); false means no decoder view
     * is requested.
     */
    private boolean isAddDecoderView = false;

    private boolean isNeedResetVideoViewParamSize = false;

    private boolean isNeedCallVideoInit = false;

    /**
     * 是否需要打开视频
     */
    private boolean callVideoStatus = false;

    private boolean isVideoVisible = false;

    /**
     * 是否全景相机切换
     */
    private boolean isFullCameraChange = false;

    /**
     * 是否保持车辆模型为当前状态
     */
    private boolean isMakeSureCarPngShowCurrect = false;


    /**
     * A new instance has every flag false, so it asks for no layout action until setters are
     * called.
     */
    public VideoLayoutViewEntity() {
    }

    public boolean isAddDecoderView() {
        return isAddDecoderView;
    }

    public boolean isCallVideoStatus() {
        return callVideoStatus;
    }

    public boolean isClearView() {
        return isClearView;
    }

    public boolean isFullCameraChange() {
        return isFullCameraChange;
    }

    public boolean isMakeSureCarPngShowCurrect() {
        return isMakeSureCarPngShowCurrect;
    }

    public boolean isNeedCallVideoInit() {
        return isNeedCallVideoInit;
    }

    public boolean isNeedResetVideoViewParamSize() {
        return isNeedResetVideoViewParamSize;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public boolean isVideoVisible() {
        return isVideoVisible;
    }

    public void setAddDecoderView(boolean addDecoderView) {
        isAddDecoderView = addDecoderView;
    }

    public void setCallVideoStatus(boolean callVideoStatus) {
        this.callVideoStatus = callVideoStatus;
    }

    public void setClearView(boolean clearView) {
        isClearView = clearView;
    }

    public void setFullCameraChange(boolean fullCameraChange) {
        isFullCameraChange = fullCameraChange;
    }

    public void setMakeSureCarPngShowCurrect(boolean makeSureCarPngShowCurrect) {
        isMakeSureCarPngShowCurrect = makeSureCarPngShowCurrect;
    }

    public void setNeedCallVideoInit(boolean needCallVideoInit) {
        isNeedCallVideoInit = needCallVideoInit;
    }

    public void setNeedResetVideoViewParamSize(boolean needResetVideoViewParamSize) {
        isNeedResetVideoViewParamSize = needResetVideoViewParamSize;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void setVideoVisible(boolean videoVisible) {
        isVideoVisible = videoVisible;
    }

    @Override
    public String toString() {
        // The isMakeSureCarPngShowCurrect value is printed under the key isMakeSureCarPngNotShow,
        // so log searches must use that key.
        return "VideoLayoutViewEntity{" +
                "isShowLoading=" + isShowLoading +
                ", isClearView=" + isClearView +
                ", isAddDecoderView=" + isAddDecoderView +
                ", isNeedResetVideoViewParamSize=" + isNeedResetVideoViewParamSize +
                ", isNeedCallVideoInit=" + isNeedCallVideoInit +
                ", callVideoStatus=" + callVideoStatus +
                ", isVideoVisible=" + isVideoVisible +
                ", isFullCameraChange=" + isFullCameraChange +
                ", isMakeSureCarPngNotShow=" + isMakeSureCarPngShowCurrect +
                '}';
    }
}
