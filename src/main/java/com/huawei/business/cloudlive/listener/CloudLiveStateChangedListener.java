/*
 * Callback contract for live-view events: rendered frames, connection state, camera switching,
 * fault codes, remote offline notices, errors and network checks. Three enums turn the raw
 * integers from those events into constants. Each enum's lookup scans values() for a match and
 * falls back to a fixed default instead of returning null, so unknown inputs become
 * FRONT_SWITCH_SUCCESS, FRONT or INIT.
 */
package com.huawei.business.cloudlive.listener;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface CloudLiveStateChangedListener {

    void onRenderSuccess(byte[] imageData);
    void onRTSAStateChanged(CloudLiveState state);
    void onRenderCameraPos(boolean successful, CameraPosition position);
    void onReceiveFaultCode(boolean isRemoteFaultCode,int faultCode);
    void onRemoteOffline(int reason);
    void onRTSAError(int errCode,String errMsg);
    void onNetworkCheckNotify(int networkState);


    enum CommandResultData {

        /**
         * Switch results are the camera position plus 1 for success or plus 2 for failure: LEFT at
         * 100 gives 101 and 102. The value -90 stands apart from that pattern.
         */
        NO_SUPPORT_SWITCH(-90),
        FRONT_SWITCH_SUCCESS(91),
        FRONT_SWITCH_FAILED(92),
        LEFT_SWITCH_SUCCESS(101),
        LEFT_SWITCH_FAILED(102),
        REAR_SWITCH_SUCCESS(111),
        REAR_SWITCH_FAILED(112),
        RIGHT_SWITCH_SUCCESS(121),
        RIGHT_SWITCH_FAILED(122);

        int result;

        CommandResultData(int result) {
            this.result = result;
        }

        public static CommandResultData convert(int ret) {
            for (CommandResultData data:values()){
                if (data.getResult() == ret){
                    return data;
                }
            }
            // An unmatched result such as 95 is reported as a front success, so call
            // isSwitchPosResult first to tell listed results from others.
            return FRONT_SWITCH_SUCCESS;
        }

        public int getResult() {
            return result;
        }

        /**
         * True only for the nine listed results, so 90 or 95 returns false.
         */
        public static boolean isSwitchPosResult(final int resultInfo) {
            return Stream.of(CommandResultData.values())
                    .map(CommandResultData::getResult)
                    .collect(Collectors.toList())
                    .contains(resultInfo);
        }
    }

    enum CameraPosition {
        FRONT(90),
        LEFT(100),
        REAR(110),
        RIGHT(120);

        int pos;

        CameraPosition(int pos) {
            this.pos = pos;
        }

        public static CameraPosition convert(int pos) {
            for (CameraPosition position:values()){
                if (position.getPos() == pos){
                    return position;
                }
            }
            // Unknown positions such as 95 fall back to FRONT.
            return FRONT;
        }

        public int getPos() {
            return pos;
        }
    }

    enum CloudLiveState{
        /**
         * Numbered 0-4; CLOSED at 4 has no counterpart in ReadyState, which stops at 3.
         */
        INIT(0), STARTING(1), STARTED(2), CLOSING(3), CLOSED(4);

        private int state;

        CloudLiveState(int state){
            this.state = state;
        }

        public static CloudLiveState convertState(int state) {
            for (CloudLiveState liveState:values()){
                if (liveState.getState() == state){
                    return liveState;
                }
            }
            // Any unlisted value maps to INIT.
            return INIT;
        }

        public int getState() {
            return state;
        }
    }
}
