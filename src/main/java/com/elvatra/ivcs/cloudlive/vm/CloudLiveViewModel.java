package com.elvatra.ivcs.cloudlive.vm;

import androidx.lifecycle.ViewModel;

import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener.CloudLiveState;
import com.elvatra.ivcs.cloudlive.constants.PreviewViewStatus;

/**
 * State of the cloud live preview that outlives a configuration change: the vehicle, whether the
 * session was ever opened, the session state and the mask status (loading until the first frame).
 */
public class CloudLiveViewModel extends ViewModel {
    private long vehicleId;
    private boolean firstOpenCloudLiving = true;
    private CloudLiveState cloudLiveState = CloudLiveState.INIT;
    private final PreviewViewStatus mPreviewViewStatus = new PreviewViewStatus(100001);

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public boolean isFirstOpenCloudLiving() {
        return firstOpenCloudLiving;
    }

    public void setFirstOpenCloudLiving(boolean firstOpenCloudLiving) {
        this.firstOpenCloudLiving = firstOpenCloudLiving;
    }

    public CloudLiveState getCloudLiveState() {
        return cloudLiveState;
    }

    public void setCloudLiveState(CloudLiveState cloudLiveState) {
        this.cloudLiveState = cloudLiveState;
    }

    public PreviewViewStatus getmPreviewViewStatus() {
        return mPreviewViewStatus;
    }
}
