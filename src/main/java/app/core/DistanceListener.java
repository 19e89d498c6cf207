/*
 * Listener for front/rear distance messages. It hands each message, together with a weak reference
 * to its target, to a static method on the target class, so this object keeps the target only
 * weakly reachable.
 */
package app.core;

import com.huawei.ads.sdk.epa.view.fragment.v2.epa.EPARemoteVideoFragmentV2;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.adshmi.infrastructure.listener.FrontRearDistanceToAppXniListener;
import com.huawei.adshmi.infrastructure.msg.AdsMsgDefineCommonXni;

import java.lang.ref.WeakReference;

// Dispatches front/rear distance updates to EPARemoteVideoFragmentV2 (kind 0) or RoundCornerVideoLayout (otherwise).
public final class DistanceListener implements FrontRearDistanceToAppXniListener {
    public final int kind;
    /**
     * Passed on as the reference itself, so the receiving method may see a referent that has
     * already been cleared.
     */
    public final WeakReference reference;

    public DistanceListener(WeakReference weakReference, int kind) {
        this.kind = kind;
        this.reference = weakReference;
    }

    @Override
    public final void onChange(AdsMsgDefineCommonXni.FrontRearDistanceToAppXni frontRearDistanceToAppXni) {
        // kind is fixed at construction, so one instance always feeds the same target class.
        switch (this.kind) {
            case 0:
                EPARemoteVideoFragmentV2.handleFrontRearDistance(this.reference, frontRearDistanceToAppXni);
                return;
            default:
                RoundCornerVideoLayout.dispatchFrontRearDistance(this.reference, frontRearDistanceToAppXni);
                return;
        }
    }
}
