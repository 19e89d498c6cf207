/*
 * Runs one of several fixed static actions when callback() fires, chosen by the kind given at
 * construction. Kinds 2, 4 and 5 each call one static method, and kinds 0, 1 and 3 do nothing. Any
 * other kind value, whether negative or above 5, falls to the default branch.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.embed.SimpleCallback2;

public final class CallbackDispatcher implements SimpleCallback2 {

        /**
         * Fixed at construction, so each instance always takes the same branch in callback().
         */
        public final int kind;

        public CallbackDispatcher(int kind) {
            this.kind = kind;
        }

        @Override
        public final void callback() {
            switch (kind) {
                // Kinds 0, 1 and 3 are the empty callbacks (the empty car-join-room action, the page
                // manager's empty hook, the relay to my location): nothing runs.
                case 0:
                case 1:
                    break;
                case 2:
                    ParkFinishFragment.reopenBplVideo();
                    break;
                case 3:
                    break;
                case 4:
                    SourceSdkBaseUAvpActivity.callSvsRoutePathFromMyLocation();
                    break;
                case 5:
                    SdMapFragment.startLocationUpdates();
                    break;
                // Reached by every kind outside 0 to 5, for example 6 or -1, and calls
                // notifyCarJoinRoomDone.
                default:
                    RTSACommonChannel.notifyCarJoinRoomDone();
                    break;
            }
        }
    }
