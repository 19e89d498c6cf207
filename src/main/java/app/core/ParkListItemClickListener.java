package app.core;

import com.huawei.ads.embed.Callback3;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

/**
 * Click on a parking lot in the supported-parking list (kind 1): tells the map which lot was
 * selected.
 */
public final class ParkListItemClickListener implements Callback3<UAvpParkingAreaInfo> {
    public final int kind;

    public ParkListItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void callback(UAvpParkingAreaInfo areaInfo) {
        SupportParkingFragment.notifySupportMapSelected(areaInfo);
    }
}
