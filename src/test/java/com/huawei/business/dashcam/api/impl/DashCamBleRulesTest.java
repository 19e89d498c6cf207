/*
 * Drives the dash cam binding over Bluetooth LE through Robolectric's shadows. Permissions, the LE
 * feature and an enabled adapter are set up, and onScan is given a bind code naming the service
 * and characteristic UUIDs. A scan result advertising that service is then fed to the registered
 * scan callback. A GATT service with a notifying read characteristic and a writable characteristic
 * is offered, and the connection is reported. Last, the test checks that the final bytes written
 * are the enable-notification value.
 */
package com.huawei.business.dashcam.api.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.dashcam.api.DashCamApiFactory;
import com.huawei.core.base.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DashCamBleRulesTest {
    /**
     * SERVICE, READ and WRITE are passed in the bind code, so the advertisement and the GATT
     * service built below must use these same UUIDs.
     */
    private static final UUID SERVICE = UUID.fromString("0000fe01-0000-1000-8000-00805f9b34fb");
    private static final UUID READ = UUID.fromString("0000fe02-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fe03-0000-1000-8000-00805f9b34fb");
    /**
     * This is the standard client characteristic configuration descriptor. It is added to the read
     * characteristic so the code has a place to write the enable value.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** A scanned dash cam code connects to the dash cam and turns on its notifications of the secret. */
    @Test
    public void scannedCodeTurnsOnTheDashCamsNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils is given the application before the dash cam API is created and used.
        Utils.setApp(app);
        // Both the older Bluetooth permissions and the newer connect and scan ones are granted, so
        // the checks pass on whichever SDK level the test runs at.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // The LE feature is marked present and the adapter enabled, so a scan can be started.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The bind code carries the three UUIDs as query parameters, and onScan is expected to
        // start an LE scan. The callbacks do nothing, because the test judges by the GATT writes
        // alone.
        DashCamApiFactory.createDashCamApi().onScan("IVI-DVR://bind?serviceUuid=" + SERVICE + "&readUuid=" + READ
                + "&writeUuid=" + WRITE, 1L, "LVIN0000000000001", new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                    }
                });

        // The dash cam advertises its service: a 128-bit service UUID list, least significant byte first.
        ByteBuffer advert = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 7)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        // The device is taken for a fixed address so the GATT connection opened for it can be
        // looked up later.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:AA:BB");
        // The first registered scan callback is taken. It is expected to be the scan that onScan
        // started.
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // The record's 18 bytes are a length of 17 (1 type byte plus the 16 UUID bytes), type 7,
        // then the UUID. The result carries an RSSI of -50 and a timestamp of 0.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                new ScanResult(device, ScanRecord.parseFromBytes(advert.array()), -50, 0L));

        // The service mirrors the bind code: the read characteristic notifies and carries the
        // descriptor, and the write characteristic accepts writes.
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(READ,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(read);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // get(0) takes the first GATT object opened for the device, which is expected to be the
        // one the scan result led to.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service is registered before the connection is reported, so discovery after
        // connecting finds it.
        shadowOf(gatt).addDiscoverableService(service);
        // The VIN write is refused, so the last bytes written are those of the notification switch.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);
        // The assertion follows directly, so the writes set off by the connection are expected to
        // be done by the time this returns.
        shadowOf(gatt).notifyConnection(device.getAddress());

        // ENABLE_NOTIFICATION_VALUE is the platform's constant for switching notifications on;
        // getLatestWrittenBytes keeps only the most recent write.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
    }
}
