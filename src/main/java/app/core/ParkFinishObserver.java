/*
 * LiveData observer that passes each change to one of the park-finish fragment's update methods,
 * chosen by the kind fixed at construction, so one class serves eleven different observed values.
 * Each value is cast to the type its method takes. An observer must therefore be registered with
 * the kind that matches its source, or onChanged throws ClassCastException.
 */
package app.core;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

public final class ParkFinishObserver
        implements Observer {
        public final int kind;
        public final ParkFinishFragment fragment;

        public ParkFinishObserver(ParkFinishFragment parkFinishFragment, int i) {
            this.kind = i;
            this.fragment = parkFinishFragment;
        }

        @Override
        public final void onChanged(Object object) {
            int kind = this.kind;
            ParkFinishFragment fragment = this.fragment;
            switch (kind) {
                // Kinds 0, 2, 3, 7, 8 and 9 all take Boolean values; only the kind tells them
                // apart.
                case 0: {
                    fragment.onClickExitBtnUpdate((Boolean) object);
                    return;
                }
                case 1: {
                    fragment.onRealStateUpdate((UAvpRealState) object);
                    return;
                }
                case 2: {
                    fragment.onInitialVehiclePowerStateUpdate((Boolean) object);
                    return;
                }
                case 3: {
                    fragment.onSummonUpdate((Boolean) object);
                    return;
                }
                case 4: {
                    fragment.onDownPicMsgUpdate((TransactionMsg) object);
                    return;
                }
                case 5: {
                    fragment.onLocalStatisticsUpdate((TaskStatisticsDto) object);
                    return;
                }
                case 6: {
                    // Kind 6 receives an android.util.Pair, unlike the single statistics object of
                    // kind 5.
                    fragment.onRemoteStatisticsUpdate((Pair) object);
                    return;
                }
                case 7: {
                    fragment.onParkTaskFinishUpdate((Boolean) object);
                    return;
                }
                case 8: {
                    fragment.onCloudTaskStateUpdate((Boolean) object);
                    return;
                }
                case 9: {
                    fragment.onSelectFinishUpdate((Boolean) object);
                    return;
                }
            }
            // Any kind outside 0 to 9 falls through the switch to here and is handled as a
            // selected road point to upload.
            fragment.tryUploadRecommendRoadPoint((SelectElement) object);
        }
    }
