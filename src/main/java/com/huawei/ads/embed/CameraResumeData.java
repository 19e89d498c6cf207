/*
 * Value holder used so the map view can be reapplied after a reconnection; the constructor fills
 * all three fields and the getters return them unchanged.
 */
package com.huawei.ads.embed;

/**
 * 重连后刷新地图视角的参数
 *
 */
public class CameraResumeData {
    /**
     * The fields are public and not final, so code may reassign them after construction, and the
     * getters then return the new values.
     */
    public SimpleCallback2 mResumeCallback;
    public String mResumeCameraName;
    public MapVisualData mResumeMapVisualData;

    /**
     * constructor
     * @param cameraName cameraName
     * @param mapVisualData mapVisualData
     * @param callback callback
     */
    public CameraResumeData(String cameraName, MapVisualData mapVisualData, SimpleCallback2 callback) {
        this.mResumeCameraName = cameraName;
        this.mResumeMapVisualData = mapVisualData;
        this.mResumeCallback = callback;
    }

    public SimpleCallback2 getResumeCallback() {
        return mResumeCallback;
    }

    public String getResumeCameraName() {
        return mResumeCameraName;
    }

    public MapVisualData getResumeMapVisualData() {
        return mResumeMapVisualData;
    }


    @Override
    public String toString() {
        // Appends the callback's own toString, so that part of the output depends on the callback
        // class.
        return "CameraResumeData{" +
                "mResumeCameraName='" + mResumeCameraName + '\'' +
                ", mResumeMapVisualData=" + mResumeMapVisualData +
                ", mResumeCallback=" + mResumeCallback + '}';
    }
}
