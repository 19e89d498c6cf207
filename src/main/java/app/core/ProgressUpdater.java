/*
 * Runnable that defers one call taking an int to a target object, with the opcode choosing both
 * the target's type and the method called. Whatever thread or queue runs it later performs the
 * call with the object and int captured at construction. Each case casts target, so the opcode and
 * the object's type must agree or run throws ClassCastException.
 */
package app.core;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.LayerProxy;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistManager;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;

public final class ProgressUpdater implements Runnable {
    public final int opcode;
    public final int argument;
    public final Object target;

    /**
     * The two constructors differ only in parameter order: this one takes the int argument first
     * and the opcode last.
     */
    public ProgressUpdater(int i, Object obj, int j) {
        this.opcode = j;
        this.argument = i;
        this.target = obj;
    }

    /**
     * Same three fields as the other constructor, with the target first.
     */
    public ProgressUpdater(Object obj, int i, int element) {
        this.opcode = element;
        this.target = obj;
        this.argument = i;
    }

    @Override
    public final void run() {
        Object object = this.target;
        int i = this.argument;
        int j = this.opcode;
        switch (j) {
            case 0:
                ((ResourcesCompat.FontCallback) object).onFontRetrievalFailed(i);
                break;
            case 1:
                // The behaviour's own setState settles the sheet into state i.
                ((SideSheetBehavior) object).setState(i);
                break;
            case 2:
                // Cases 2 and 10 call static helpers on the target's class and pass the target in
                // as their first argument.
                RoundCornerVideoLayout.dispatchMirrorStatus((RoundCornerVideoLayout) object, i);
                break;
            case 3:
                ((LayerProxy) object).runRemoveMarker(i);
                break;
            case 4:
                ((HWWalletServiceCallback.RegisterListenerCallback) object).result(i);
                break;
            case 5:
                ((HWWalletServiceCallback.SendCallback) object).send(i == HWWalletServiceCallback.Code.SUCCESS);
                break;
            case 6:
                ((HWWalletServiceCallback.AddPassCallback) object).addPass(i);
                break;
            case 7:
                ((BluetoothStateManager) object).handleBluetoothState(i);
                break;
            case 8:
                ((AssistManager) object).applyFloatingWindowStyle(i);
                break;
            case 9:
                ((ADSUserService) object).reportKpiForFuncType(i);
                break;
            case 10:
                SentryVideoPreviewActivity.seekAndPlay((SentryVideoPreviewActivity) object, i);
                break;
            // Opcode 11 and any unknown opcode end up here, so the target must then be a
            // DigitalKeyManager, whose Bluetooth state LiveData gets the state.
            default:
                ((DigitalKeyManager) object).getBluetoothStateLiveData().postValue(i);
                break;
        }
    }
}
