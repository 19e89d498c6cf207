/*
 * Receives the list of bound Bluetooth devices, flags the one whose name matches the saved device
 * name for the current equipment code, and reports the list to JavaScript as JSON through
 * callBackGetBluetoothBindList. The equipment code comes from UserConfig.currentEqCode, falling
 * back to the code captured when the callback was built.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.evteren.hwsdk.model.BleBoundInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BleBindListCallback extends Lambda implements Function1 {
    final /* synthetic */ JsBridge bridge;
    final /* synthetic */ String eqCode;

    @Override
    public Object invoke(Object obj) {
        invoke((ArrayList<BleBoundInfo>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ArrayList<BleBoundInfo> callback) {
        Intrinsics.checkNotNullParameter(callback, "it");
        // Lists of zero or one entries are left as they are; longer lists are sorted in place by
        // SortComparator2(1), so the JSON list follows that order.
        if (callback.size() > 1) {
            Collections.sort(callback, new SortComparator2(1));
        }
        // A null or empty global code falls back to the captured eqCode, and if that is also null
        // the empty string is used.
        String s = UserConfig.currentEqCode == null ? "" : UserConfig.currentEqCode;
        if (s.length() == 0) {
            s = this.eqCode;
        }
        JsBridge jsBridge = this.bridge;
        if (s == null) {
            s = "";
        }
        // Dereferences the bridge's callback, so a null callback throws NullPointerException
        // before any lookup.
        jsBridge.callback.getClass();
        String s2 = BleConnector.getSavedDeviceName(s);
        // Linear search for the first device whose name equals the saved name; when nothing
        // matches, no device is flagged as current.
        Iterator<BleBoundInfo> it = callback.iterator();
        BleBoundInfo bleBoundInfo2;
        while (true) {
            if (!it.hasNext()) {
                bleBoundInfo2 = null;
                break;
            } else {
                bleBoundInfo2 = it.next();
                if (Intrinsics.areEqual(bleBoundInfo2.getDeviceName(), s2)) {
                    break;
                }
            }
        }
        if (bleBoundInfo2 != null) {
            bleBoundInfo2.setCurrentDevice(true);
        }
        // The limit is reached at five or more devices: 5 entries gives true, 4 gives false.
        boolean isReachLimit = callback.size() >= 5;
        Map map = (Map) MapUtils.mapOfPairs(new ObjectPair[] {
                new ObjectPair("success", Boolean.TRUE),
                new ObjectPair("isReachLimit", Boolean.valueOf(isReachLimit)),
                new ObjectPair("list", callback)});
        String data = DialogBuilder.toJson(map);
        this.bridge.callJs(data, "callBackGetBluetoothBindList");
    }

    public BleBindListCallback(JsBridge jsBridge, String str) {
        super(1);
        this.bridge = jsBridge;
        this.eqCode = str;
    }
}
