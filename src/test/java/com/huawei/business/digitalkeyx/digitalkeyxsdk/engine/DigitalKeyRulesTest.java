package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging.RangingManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.AuthDispatcher;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.HWWalletManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.FlaggedAuthParam;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Rules of the digital key SDK that a key's connection and its car's auth rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DigitalKeyRulesTest {
    /** A card-auth session answers the car's select while the auth type is not yet decided. */
    @Test
    public void selectIsAnsweredBeforeTheAuthTypeIsDecided() {
        List<Integer> results = new ArrayList<>();
        APDUReq select = APDUReq.parseData(ByteUtils.hexToByteArr("00A404000000"), 1, 1);
        AuthDispatcher.dispatchApdu(select, new FlaggedAuthParam("device", "key"), (command, message) -> results.add(command));
        assertEquals(List.of(0), results);
    }

    /** The wallet service's connected and authenticated state connects a wallet key's engine. */
    @Test
    public void walletKeyConnectsWhenTheWalletReportsItAuthenticated() {
        DigitalKeyEngineImpl engine = new DigitalKeyEngineImpl("VIN0000000000001", 1L, "PHONE");
        engine.digitalKey.setKeyType(DigitalKeyEngineImpl.KEY_TYPE_HW);
        engine.digitalKey.setLocalKeyCacheStatus("ACTIVE");
        new DigitalKeyEngineImpl.DigitalKeyHWWalletServiceCallback(engine).connectStatus("device", 2, 1, 0);
        assertEquals(2, engine.getConnectStatus());
        assertFalse(engine.isDisconnected());
    }

    /** Ranging is set up again once the pause of an RPA control ends: the car's unlock starts it. */
    @Test
    public void rangingResumesAfterAnRpaControl() {
        DigitalKeyEngineImplIASV2 engine = new DigitalKeyEngineImplIASV2("VIN0000000000002", 2L, "PHONE");
        engine.onConnectStatusChanged(DigitalKeyEngineImpl.KEY_TYPE_THREE, 22, 0, 0);
        engine.controlRPA(new DigitalKeyEngineCommand.RPABuilder().builder(), true, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        VehicleStatusBean unlocked = new VehicleStatusBean();
        unlocked.setCentralLockStatus(1);
        RangingManager.getInstance().setCurrentVehicleStatus(new VehicleStatusBean());
        RangingManager.getInstance().setCurrentVehicleStatus(unlocked);
        assertEquals(Integer.valueOf(1), RangingManager.getInstance().getBehaviour());
    }

    /** A Harmony display string with no space is used as it is for the wallet's version. */
    @Test
    public void walletVersionKeepsAHarmonyDisplayWithoutASpace() {
        Utils.setApp(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "harmony");
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "4.2.0.120");
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        wallet.setLongVersionCode(120L);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        assertEquals(Build.MODEL + "/4.2.0.120/120", HWWalletManager.getInstance().getICCEUrl("PHONE", "device"));
    }
}
