package com.huawei.ads.uavp.controlcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The parking map page's condition flow and the vehicle state it hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ControlCommonRulesTest {
    /** A map info answer without map info reaches the map page as a failure instead of leaving it loading. */
    @Test
    public void emptyMapInfoAnswerReachesTheMapPageAsAFailure() {
        List<MainPageState> states = new ArrayList<>();
        CarStateTopicManager.getInstance().subscribe(MainPageState.class, false)
                .subscribeWith(state -> states.add((MainPageState) state), error -> { });

        new RetryManagement$MapInfoResponseHandler(new RetryManagement(), null)
                .onSuccess(new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "ok", null));

        assertEquals(1, states.size());
        assertTrue(states.get(0).getConditionMsg().isFailure());
    }

    /** The SS state survives a trip through a parcel. */
    @Test
    public void vehicleStateKeepsItsSsStateThroughAParcel() {
        VehicleStateInfo info = new VehicleStateInfo();
        info.setTorId(7);
        info.setSsState(new SsStateDto(2, 1, 3));
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        VehicleStateInfo copy = VehicleStateInfo.CREATOR.createFromParcel(parcel);

        assertEquals(Integer.valueOf(7), copy.getTorId());
        assertEquals("SsStateDto{vehiclePowerMode=2, ssState=1, adsMode=3}", String.valueOf(copy.getSsState()));
    }
}
