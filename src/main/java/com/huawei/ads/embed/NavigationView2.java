/*
 * Contract for a navigation view: it receives button-state and real-state updates, sends start,
 * pause, continue and exit commands, and inherits map callbacks and clearing.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

public interface NavigationView2 extends MapCallback, Clearable2 {
    void notifyButtonStateUpdate(@NonNull ButtonStateTopic buttonStateTopic);

    void notifyRealStateUpdate(@NonNull UAvpRealState realState);

    void sendContinueCommand();

    void sendExitCommand();

    void sendPauseCommand();

    void sendStartCommand();

}
