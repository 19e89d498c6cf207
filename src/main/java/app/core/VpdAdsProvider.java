/*
 * Implements AdsProvider for one vehicle id, bridging requests from the ads side to the app's
 * account, token, vehicle and digital-key managers. The synchronous getters read the current state
 * and fall back to empty strings instead of null. Several calls turn a vehicle id string into a
 * long and launch an IO coroutine that reports back through the given TransactionCallback.
 * Failures known up front, such as no login, no default vehicle or no top activity, are reported
 * at once with code -1 instead of being launched.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;

import com.huawei.ads.uavp.controlcommon.bean.bo.AdsProvider;
import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothManager;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.tsp.TspAccountManager;
import com.elvatra.qiankun.model.base.TokenManager;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class VpdAdsProvider implements AdsProvider {
    /**
     * Only the auth-code request uses this stored id; the other vehicle calls take the id as a
     * string argument.
     */
    public final String vehicleId;

    public VpdAdsProvider(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public final String getAccessToken() {
        Logger logger = Logger.INSTANCE;
        logger.debug("VPDApi", "getAccessToken");
        // Being logged out and having no default vehicle both yield an empty token rather than
        // null.
        if (!AccountApi.INSTANCE.havaLogin()) {
            return "";
        }
        if (CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue() == null) {
            return "";
        }
        Map<String, EnvConfig> tspAccountMap = TspAccountManager.INSTANCE.getTspAccountMap();
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue();
        String brand;
        // The token is picked by the brand of the current default vehicle. A vehicle without a
        // brand is looked up under the empty string, and a missing config or token also yields "".
        if (vehicle == null || (brand = vehicle.getBrand()) == null) {
            brand = "";
        }
        EnvConfig envConfig = tspAccountMap.get(brand);
        String accessToken = envConfig != null ? envConfig.getAccessToken() : null;
        if (accessToken == null) {
            accessToken = "";
        }
        // Only the desensitized form of the token reaches the log.
        logger.debug("VPDApi", StringFormatter.concatStrings("getAccessToken : ", DesensitizeUtil.desensitizeStr(accessToken)));
        return accessToken;
    }

    @Override
    public final BluetoothManager getBluetoothManager() {
        Logger.INSTANCE.debug("VPDApi", "getBluetoothManager");
        // The same shared DigitalKeyBluetoothManager instance is returned on every call.
        return DigitalKeyBluetoothManager.instance;
    }

    @Override
    public final void getChargeInfo(String vehicleIdStr, TransactionCallback transactionCallback) {
        long id;
        Logger.INSTANCE.debug("VPDApi", "getChargeInfo");
        // A null or non-numeric id becomes 0, and the request is still launched. For example,
        // "123" gives 123, while "abc" or null gives 0.
        if (vehicleIdStr != null) {
            Long parseLongOrNull = StringsKt.toLongOrNull(vehicleIdStr);
            long parsed = 0;
            if (parseLongOrNull != null) {
                parsed = parseLongOrNull.longValue();
            }
            id = parsed;
        } else {
            id = 0;
        }
        long vehicleId = id;
        // The coroutine is launched on a new IO scope with its own job, so nothing in this class
        // cancels it; it reports to the callback itself.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> VehicleEnvConfigCoroutine4Kt.VehicleEnvConfigCoroutine4(vehicleId, transactionCallback, (Continuation) continuation));
    }

    @Override
    public final void getQianKunAuthCode(TransactionCallback transactionCallback) {
        Intrinsics.checkNotNullParameter(transactionCallback, "callback");
        Logger.INSTANCE.debug("VPDApi", "getQianKunAuthCode");
        // The id stored at construction is used, and the result goes to the caller through a
        // TransactionCallbackAdapter wrapping its callback.
        TokenManager.INSTANCE.getQkAuthCode(this.vehicleId, new TransactionCallbackAdapter(transactionCallback));
    }

    @Override
    public final void refreshAccessToken(TransactionCallback transactionCallback) {
        Intrinsics.checkNotNullParameter(transactionCallback, "callback");
        Logger logger = Logger.INSTANCE;
        logger.debug("VPDApi", "refreshAccessToken");
        // The preconditions are the same as in getAccessToken, but here they are reported to the
        // callback as failures with code -1 and nothing is launched.
        if (!AccountApi.INSTANCE.havaLogin()) {
            logger.error("VPDApi", "refreshAccessToken no login");
            transactionCallback.onFailure(-1, "no login");
        } else if (CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue() == null) {
            logger.error("VPDApi", "refreshAccessToken no vehicle");
            transactionCallback.onFailure(-1, "no vehicle");
        } else {
            // The loader runs in UiCoroutineContext on the IO dispatcher and reports to the
            // callback.
            BuildersKt.launch(UiCoroutineContext.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> EnvConfigLoaderKt.EnvConfigLoader(transactionCallback, (Continuation) continuation));
        }
    }

    @Override
    public final void sendBluetoothContinuous(byte[] data) {
        // Null or empty data is logged and dropped before the digital key manager is contacted.
        if (data == null || data.length == 0) {
            Logger.INSTANCE.error("AdsRpa", "sendContinuous bytes is empty, ignore");
        } else {
            DigitalKeyManager.Companion.getInstance().controlRPA(data, new DialogCancelListener(22));
        }
    }

    @Override
    public final boolean sendPowerOffCommand(String vehicleIdStr, TransactionCallback transactionCallback) {
        Intrinsics.checkNotNullParameter(vehicleIdStr, "vehicleIdStr");
        Intrinsics.checkNotNullParameter(transactionCallback, "callback");
        Logger.INSTANCE.debug("VPDApi", "sendPowerOffCommand");
        // Unlike in getChargeInfo, a non-numeric id throws NumberFormatException here before
        // anything is launched. Once the launch is reached, true is always returned, before the
        // command's outcome is known.
        long vehicleId = Long.parseLong(vehicleIdStr);
        BuildersKt.launch(UiCoroutineContext.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> VehicleEnvConfigContinuationKt.VehicleEnvConfigContinuation(vehicleId, transactionCallback, (Continuation) continuation));
        return true;
    }

    @Override
    public final boolean sendPowerOnCommand(String vehicleIdStr, TransactionCallback transactionCallback) {
        Intrinsics.checkNotNullParameter(vehicleIdStr, "vehicleIdStr");
        Intrinsics.checkNotNullParameter(transactionCallback, "callback");
        Logger.INSTANCE.debug("VPDApi", "sendPowerOnCommand");
        // Parsing, launching and the early true follow the power-off command; only the coroutine
        // body differs.
        long vehicleId = Long.parseLong(vehicleIdStr);
        BuildersKt.launch(UiCoroutineContext.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PowerOnCoroutineKt.PowerOnCoroutine(vehicleId, transactionCallback, (Continuation) continuation));
        return true;
    }

    @Override
    public final void setChargeCapacity(String vehicleIdStr, int capacity) {
        long id;
        Logger.INSTANCE.debug("VPDApi", "setChargeCapacity");
        // The id is parsed as in getChargeInfo, so null or invalid input becomes 0. No callback is
        // passed, so the caller never learns whether the capacity was set.
        if (vehicleIdStr != null) {
            Long parseLongOrNull = StringsKt.toLongOrNull(vehicleIdStr);
            id = 0;
            if (parseLongOrNull != null) {
                id = parseLongOrNull.longValue();
            }
        } else {
            id = 0;
        }
        long vehicleId = id;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> VehicleEnvConfigLoader3Kt.VehicleEnvConfigLoader3(vehicleId, capacity, (Continuation) continuation));
    }

    @Override
    public final void signProtectData(String vehicleIdStr, Map map, String data, boolean flag, TransactionCallback transactionCallback) {
        Intrinsics.checkNotNullParameter(vehicleIdStr, "vehicleIdStr");
        Logger.INSTANCE.debug("VPDApi", "signProtectData");
        // getEnvConfig is called directly, without launching a coroutine here, and an unparsable
        // id throws NumberFormatException to the caller.
        VehicleEnvConfigCoroutine3Kt.getEnvConfig(Long.parseLong(vehicleIdStr), map, data, flag, transactionCallback);
    }

    /**
     * With no top activity the check is skipped, and the callback fails with code -1.
     */
    @Override
    public final void startRpaCheck(TransactionCallback transactionCallback) {
        Logger.INSTANCE.error("VPDApi", "startRpaCheck");
        ActivityStack activityStack = ActivityStack.INSTANCE;
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != null) {
            RpaHelper.INSTANCE.startRpaCheck(topActivity, new RpaStartTask(transactionCallback));
        } else if (transactionCallback != null) {
            Logger.INSTANCE.error("VPDApi", "startRpaCheck no top activity");
            transactionCallback.onFailure(-1, "no top activity");
        }
    }
}
