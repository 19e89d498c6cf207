/*
 * Extends AdsBaseResponse with a public data field holding an RtcRoomInfo, read and written
 * through plain accessors.
 */
package com.huawei.ads.sdk.epa.data.rtc;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

public class RtcRoomResponse extends AdsBaseResponse {

    public RtcRoomInfo data;

    public RtcRoomInfo getData() {
        return data;
    }

    public void setData(RtcRoomInfo data) {
        this.data = data;
    }

}
