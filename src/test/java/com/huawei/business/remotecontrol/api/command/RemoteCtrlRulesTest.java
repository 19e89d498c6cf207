/*
 * Checks that a door-lock command for a car whose protection config lists DOOR_CTL is signed,
 * reaches the cloud under that type and returns success. The test first plants the car's ability
 * entry, a stored certificate and a key pair, all under one storage key. It then sends the command
 * through the API factory's manager and waits on a reference that the callback fills. Finally it
 * reads what VehicleCloud received for the car and whether the certificate manager now reports the
 * certificate as sent.
 */
package com.huawei.business.remotecontrol.api.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.business.remotecontrol.protect.rsp.RCCertificateInfo;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.VehicleCloud;

@RunWith(RobolectricTestRunner.class)
public class RemoteCtrlRulesTest {
    /**
     * A command of a type the car protects (its protection config lists DOOR_CTL; the phone holds the car's certificate
     * and key): the signed command reaches the cloud under its type, and its result is read as that type's, so the
     * car's signed answer is checked and the certificate counts as delivered.
     */
    @Test
    public void protectedCommandGoesSignedAndItsResultIsReadUnderItsType() {
        // The test runs with user 10001 signed in.
        VehicleHost.signedInHome("10001");
        long car = 1001L;
        // The ability entry marks car 1001 with support 1 and DOOR_CTL as its only listed message
        // type, so a door-lock command falls under protection.
        RemoteAbilitiesManager.getInstance().abilities.put(car,
                new Gson().fromJson("{\"support\":1,\"supportMsgType\":[\"DOOR_CTL\"]}", AbilityBeanResp.class));
        // The same storage key is used both for the saved certificate and as the key-store alias
        // of the generated pair.
        String key = RemoteCertificateManager.getStorageKey(car);
        RCCertificateInfo certificate = new RCCertificateInfo();
        certificate.setCertificateInfoResp(new CertificateInfoResp());
        EncryptedSharedPrefsHelper.putSerializable(key, certificate);
        AndroidKeyStoreHelper.getInstance().generateKeyPair(key);

        // The callback may run on another thread, so its outcome goes through an AtomicReference
        // that the wait below polls.
        AtomicReference<Object> answer = new AtomicReference<>();
        // Each branch stores a different kind of value: the throwable, the error as JSON, or
        // "locked". A failed assertion therefore shows which path ran.
        ApiFactory.getRemoteCtrlMng().updateDoorLockStatus(car, true, new ICallback<Void, BasicError>() {
            @Override
            public void onNetworkError(Throwable t) {
                answer.set(t);
            }

            @Override
            public void onBusinessError(BasicError error) {
                answer.set(new Gson().toJson(error));
            }

            @Override
            public void onSuccess(Void response) {
                answer.set("locked");
            }
        });
        // Blocks until any branch has stored a value; without this the assertion could read null.
        VehicleHost.await("the command's result", () -> answer.get() != null);
        assertEquals("locked", answer.get());
        // VehicleCloud keys what it received by the car id in string form, here "1001" for car
        // 1001L.
        JsonObject sent = VehicleCloud.vehicle("1001").getAsJsonObject("protectedCommand");
        assertTrue("the cloud got no signed command", sent != null);
        assertEquals("DOOR_CTL", sent.get("msgType").getAsString());
        assertTrue("the certificate counts as not delivered", new RemoteCertificateManager().isCertificateSended(car));
    }
}
