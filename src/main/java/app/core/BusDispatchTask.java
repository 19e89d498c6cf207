/*
 * Lets one Runnable class carry many different deferred calls. The poster fills in type, owner and
 * value, and run casts owner and value to the classes that type expects, then calls one static
 * method with them. Each case returns right after its call, so a run makes at most one call.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import androidx.fragment.app.Fragment;

import com.huawei.ads.embed.BaseDataResponseHandler;
import com.huawei.ads.embed.CalcPathResultObserver;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.LoggingCompositeListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.ipm.render.TrajectoryRenderer;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutViewEntity;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.servicecommon.core.net.RTSATokenResponse;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.hh.filepicker.ui.activity.HHFileActivity;

/**
 * Work that a class posts to another thread (a handler, the main thread, an executor): the type
 * picks which of the owner's entry points runs with the value.
 */
public final class BusDispatchTask implements Runnable {
    /**
     * Only 0, 1, 2, 6, 11, 14, 15, 17, 18 and 27 do anything; any other value reaches default and
     * returns with no call.
     */
    public final int type;
    /**
     * Usually the object the call acts on; for type 6 it is a byte array instead.
     */
    public final Object owner;
    public final Object value;

    public BusDispatchTask(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // The casts are unchecked until run: a type paired with an owner or value of another class
        // throws ClassCastException on the thread that runs the task, not where it was posted.
        switch (this.type) {
            case 0:
                CalcPathResultObserver.runConvertCalculatedRoute((CalcPathResultObserver) this.owner,
                        (BaseDataResponseHandler) this.value);
                return;
            case 1:
                LoggingCompositeListener.dispatchNotify((LoggingCompositeListener) this.owner, (TransactionMsg) this.value);
                return;
            case 2:
                TrajectoryRenderer.runRenderingThread((TrajectoryRenderer) this.owner, (SurfaceTexture) this.value);
                return;
            case 6:
                // Type 6 carries the raw bytes in owner and the FeatureType in value.
                VehicleStatusUtils.handleVehicleData((byte[]) this.owner, (FeatureType) this.value);
                return;
            case 11:
                RoundCornerVideoLayout.dispatchTriggerVideoUpdate((RoundCornerVideoLayout) this.owner,
                        (VideoLayoutViewEntity) this.value);
                return;
            case 14:
                RTSAEngine.runReJoinRoom((RTSAEngine) this.owner, (RTSATokenResponse) this.value);
                return;
            case 15:
                RTSAEngine.runAsyncLeaveRoom((RTSAEngine) this.owner, (Callback3) this.value);
                return;
            case 17:
                LiveDataBus.removeReceiverOn((LiveDataBus) this.owner, (BroadcastReceiver) this.value);
                return;
            case 18:
                // Types 17 and 18 share a LiveDataBus owner and differ only in value: a receiver
                // to remove versus an Intent to dispatch.
                LiveDataBus.dispatchValueOn((LiveDataBus) this.owner, (Intent) this.value);
                return;
            case 27:
                HHFileActivity.selectFileInFragment((HHFileActivity) this.owner, (Fragment) this.value);
                return;
            default:
                return;
        }
    }
}
