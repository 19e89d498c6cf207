/*
 * Turns GATT events for one device into updates on the shared BleGattManager and into events
 * passed to its callback. Connecting starts service discovery. Discovery finds the notify and
 * write characteristics and enables notifications. The descriptor write then stores the gatt and
 * asks for a larger MTU. Each notification is cut into fixed-length frames, and each frame is
 * checksum-checked, decrypted with device.lastWritten and dispatched on its function code.
 * Bound-device entries collect in device.pendingWrites until the total the device reports is
 * reached.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.evteren.hwsdk.model.BleBoundInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;

public final class BleGattCallback extends BluetoothGattCallback {
    /**
     * Manager whose flags, lists, timers and callback every handler here reads or updates.
     */
    public final BleGattManager device;

    public BleGattCallback(BleGattManager baseDevice) {
        this.device = baseDevice;
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);

    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // States other than connected and disconnected change nothing.
        if (newState == BluetoothProfile.STATE_CONNECTED)  {
            device.connected = true;
            if (gatt != null) {
                // Discovery starts the setup chain that continues in onServicesDiscovered and then
                // onDescriptorWrite.
                gatt.discoverServices();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Read before the reset below, so DisconnectedState carries the disconnecting flag as
            // it stood when the link dropped.
            boolean manual = device.disconnecting;
            device.connected = false;
            device.waitingResponse = false;
            Function1 cb = device.callback;
            if (cb != null) {
                cb.invoke(new DisconnectedState(manual));
            }
            // Reset only after the callback, so a listener that reads device.disconnecting during
            // the event still sees the old value.
            device.disconnecting = false;
            if (gatt != null) {
                // Closing releases the gatt client, so a new connection needs a new BluetoothGatt.
                gatt.close();
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        if (ChargeSdkConfig.logEnabled) {
            ChargeSdkLogger.debug("[ChargeSDK] ".concat("onCharacteristicChanged"));
        }
        final byte[] value = characteristic != null ? characteristic.getValue() : null;
        if (value == null) {
            return;
        }
        BleGattManager.logHex("设备返回的原始数据", value);
        // A notification needs more than three bytes, because the payload length sits in byte 2
        // after two other header bytes.
        if (value.length <= 3) {
            return;
        }
        /**数据段长度*/
        final int bl = (value[2] & 0xFF) + 5;
        if (bl <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + bl + ".");
        }
        // max comes from CoroutineIntrinsics.reduceToStep over bl and value.length and is the end
        // offset at which the loop below stops.
        final int max = CoroutineIntrinsics.reduceToStep(bl, value.length, bl);
        // i is the end and k the start of the current chunk, and both move on by bl after each
        // copy, so with bl 15 the chunks are [0,15), [15,30) and so on.
        int i = Math.min(bl, max);
        int k = 0;
        // Set when any chunk carries a code-10 bound-device entry; it gates the list events after
        // the loop.
        boolean needNext = false;
        // Entries build up across notifications; this callback only adds to the list and never
        // clears it.
        final ArrayList<BleBoundInfo> arrayList2 = device.pendingWrites;
        if (i <= max) {
            while (true) {
                byte[] cp = Arrays.copyOfRange(value, k, i);
                k += bl;
                i += bl;
                BleGattManager.logHex("加密数据", cp);
                List<Byte> list = ArraysKt.asList(cp);
                // headers holds the chunk's last two bytes, which are the received checksum.
                List<Byte> headerList = ArraysKt.drop(cp, cp.length - 2);
                byte[] headers = CollectionsKt.toByteArray((Collection) headerList);
                byte[] plains = CollectionsKt.toByteArray((Collection) list);
                int checkSum_16 = AmapJsonParser.checksum(plains);
                // The computed checksum is compared low byte first, so 0x1234 must arrive as 0x34
                // then 0x12.
                byte[] low = {(byte) (checkSum_16 & 0xFF), (byte) (checkSum_16 >> 8)};
                if (Arrays.equals(low, headers)) {
                    List<Byte> list1 = ArraysKt.drop(cp, 3);
                    byte[] list11 = CollectionsKt.toByteArray((Collection) list1);
                    List<Byte> list2 = ArraysKt.asList(list11);
                    byte[] list22 = CollectionsKt.toByteArray((Collection) list2);
                    // The ciphertext is everything after the three header bytes. It goes to
                    // decrypt together with the signed length byte of the first frame and
                    // device.lastWritten.
                    byte[] decrypt1 = BleSecretUtil.getInstance().decrypt((int)value[2], device.lastWritten, list22);
                    // A failed or empty decryption ends the whole notification, including any
                    // pending bound-list events.
                    if (decrypt1 == null || decrypt1.length == 0) {
                        return;
                    }
                    byte[] list3 = ArraysKt.copyOfRange(cp, 0, 3);
                    // Header plus plaintext is rebuilt only for the log line.
                    byte[] decrypt12 = ArraysKt.plus(list3, decrypt1);
                    BleGattManager.logHex("PILE-->", decrypt12);
                    BleGattManager.logHex("解密数据", decrypt1);
                    // Plaintext byte 0 is the function code, compared as its signed decimal text,
                    // so 0x0A matches case "10" and unlisted codes are ignored. Most cases read a
                    // sub-code or value from byte 2, hence the length checks.
                    final String code = String.valueOf(decrypt1[0]);
                    ChargeSdkConfig.log("functionCode >>> " + code);
                    switch (code) {
                        case "1": {
                            // The write timeout is cancelled even when the reply is too short to
                            // report.
                            device.cancelWriteTimer();
                            if (decrypt1.length < 3) {
                                break;
                            }

                            Function1 callback = device.callback;
                            if (callback != null) {
                                callback.invoke(new BleSecretVerifyEvent(String.valueOf(decrypt1[2])));
                            }
                            break;
                        }
                        case "2": {
                            if (decrypt1.length < 3) {
                                break;
                            }
                            // Adding 0x100 and dropping the first digit leaves the byte's bits.
                            // After reversing, index n holds bit n, so the sum is the low three
                            // bits: 0x05 gives 261, "100000101", "00000101", a reversed prefix of
                            // "101" and a total of 5.
                            String file = Integer.toBinaryString(decrypt1[2] + 0x100);
                            String list4 = file.substring(1);
                            char[] list6 = list4.toCharArray();
                            ArraysKt.reverse(list6);

                            char[] chars = ArraysKt.copyOfRange(list6, 0, 3);
                            ArrayList<Integer> list7 = new ArrayList<>();
                            for (int index = 0; index < chars.length; index++) {
                                int num = Character.getNumericValue(chars[index]);
                                list7.add((int) (num * Math.pow(2.0, (double) index)));
                            }
                            int sum = 0;
                            for (int it : list7) {
                                sum += it;
                            }
                            Function1 callback = device.callback;
                            if (callback != null) {
                                callback.invoke(new PileStatus(String.valueOf(sum)));
                            }
                            break;
                        }
                        case "3": {
                            if (decrypt1.length < 3) {
                                break;
                            }
                            // Sub-codes 1 to 4 map to ControlState values and others send nothing;
                            // this code does not cancel the write timer.
                            String code2 = String.valueOf(decrypt1[2]);
                            switch (code2) {
                                case "1": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(ControlState.PENDING);
                                    }
                                    break;
                                }
                                case "2": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(ControlState.ACTIVE);
                                    }
                                    break;
                                }
                                case "3": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(ControlState.DONE);
                                    }
                                    break;
                                }
                                case "4": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(ControlState.FAILED);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        case "4": {
                            device.cancelWriteTimer();
                            if (decrypt1.length < 3) {
                                break;
                            }
                            // Sub-codes 1 to 5 each send a fixed event; any other sub-code sends
                            // nothing, though the timer is already cancelled.
                            String code3 = String.valueOf(decrypt1[2]);
                            switch (code3) {
                                case "1": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(InstantChargeOpenEvent.INSTANCE);
                                    }
                                    break;
                                }
                                case "2": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(DefaultProvider.INSTANCE);
                                    }
                                    break;
                                }
                                case "3": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(new InstantChargeStatusEvent(true));
                                    }
                                    break;
                                }
                                case "4": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(new InstantChargeStatusEvent(false));
                                    }
                                    break;
                                }
                                case "5": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(ControlState.DEFAULT);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        case "6": {
                            if (decrypt1.length < 3) {
                                break;
                            }
                            // Bytes 1 and 2 form a big-endian signed short, ByteBuffer's default
                            // order: 0x01, 0x2C gives 300, and a set high bit gives a negative
                            // value.
                            ByteBuffer temp = ByteBuffer.allocate(2);
                            temp.put(decrypt1[1]);
                            temp.put(decrypt1[2]);
                            ((Buffer) temp).flip();
                            short val = temp.getShort();
                            Function1 callback = device.callback;
                            if (callback != null) {
                                callback.invoke(new PileChargePower(val));
                            }
                            break;
                        }
                        case "7": {

                            // The value starts after the code byte and byte 1 and must be at least
                            // four bytes long.
                            List<Byte> b = ArraysKt.drop(decrypt1, 2);
                            byte[] chargeData = CollectionsKt.toByteArray((Collection) b);
                            if (chargeData.length < 4) {
                                break;
                            }

                            // Reverses chargeData in place by swapping from both ends, so
                            // little-endian bytes read below as big-endian; with four bytes, index
                            // 0 swaps with 3 and 1 with 2.
                            int half = (chargeData.length / 2) - 1;
                            if (half >= 0) {
                                int tail = chargeData.length - 1;
                                IntProgressionIterator iterator = (new IntProgression(0, half, 1)).iterator();
                                while (iterator.hasNext) {
                                    int index = iterator.nextInt();
                                    byte tmp = chargeData[index];
                                    chargeData[index] = chargeData[tail];
                                    chargeData[tail--] = tmp;
                                }
                            }

                            // Reads the first four bytes after reversal, which were the last four
                            // received: 0x10, 0x0E, 0x00, 0x00 gives 3600.
                            int d = (chargeData[0] & 0xFF) << 24 |
                                    (chargeData[1] & 0xFF) << 16 |
                                    (chargeData[2] & 0xFF) << 8  |
                                    (chargeData[3] & 0xFF);
                            Function1 callback = device.callback;
                            if (callback != null) {
                                callback.invoke(new PileChargeDuration(d));
                            }
                            break;
                        }
                        case "9": {
                            device.cancelWriteTimer();
                            if (decrypt1.length < 3) {
                                break;
                            }
                            // Only sub-codes 1 to 3 send events, and sub-code 2 also needs byte 3
                            // for the value passed to BindFailEvent.
                            String code3 = String.valueOf(decrypt1[2]);
                            switch (code3) {
                                case "1": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(BindSuccessEvent.INSTANCE);
                                    }
                                    break;
                                }
                                case "2": {
                                    if (decrypt1.length < 4) {
                                        break;
                                    }
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(new BindFailEvent(String.valueOf(decrypt1[3])));
                                    }
                                    break;
                                }
                                case "3": {
                                    Function1 callback = device.callback;
                                    if (callback != null) {
                                        callback.invoke(UnbindSuccessEvent.INSTANCE);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        case "10": {
                            if (decrypt1.length < 3) {
                                break;
                            }
                            // state is reset for each code-10 frame and rebuilt from that frame's
                            // low nibble, so the checks after the loop use the last such frame.
                            device.state = 0;
                            List<Byte> b = ArraysKt.drop(decrypt1, 2);
                            byte[] res = CollectionsKt.toByteArray((Collection) b);
                            int boundTotal = res[0] & 0xF;//总的已绑定数量
                            int pos = ((res[0] & 0x000000FF) >> 4) & 0xF;//当前响应的位置
                            String name = "";
                            if (res.length > 1) {
                                name = new String(res,1, res.length-1, StandardCharsets.UTF_8);
                            }
                            ChargeSdkConfig.log("boundList >>>"
                                    + "boundTotal:" + boundTotal
                                    + ",pos :" + pos
                                    + ",deviceName:" + name
                            );
                            char[] chars;
                            // res[0] + 0x100 has nine binary digits when res[0] is non-negative
                            // and eight when it is negative. Dropping the leading 1 only in the
                            // first case leaves eight digits, most significant first.
                            int one = res[0] + 0x100;
                            if (Integer.toBinaryString(one).length() > 8) {
                                String toBinaryString = Integer.toBinaryString(one);
                                String list4 = toBinaryString.substring(1);
                                chars = list4.toCharArray();
                            } else {
                                String toBinaryString = Integer.toBinaryString(one);
                                chars = toBinaryString.toCharArray();
                            }
                            //逆转...
                            ArraysKt.reverse(chars);

                            // devices gets the weight of each set low bit and state gets their
                            // sum, which equals the low nibble: 0x23 gives bits 1, 1, 0, 0 and a
                            // state of 3.
                            char[] chars2 = ArraysKt.copyOfRange(chars, 0, 4); // 低4位
                            device.devices = new ArrayList<>();
                            for (int index = 0; index < chars2.length; index++) {
                                int num = Character.getNumericValue(chars2[index]);
                                ArrayList<Integer> devicesList = device.devices;
                                devicesList.add((int) (num * Math.pow(2.0, (double) index)));
                            }

                            ArrayList<Integer> devicesList = device.devices;
                            for (int cu : devicesList) {
                                device.state += cu;
                            }

                            // gear is the high nibble, the same value logged as pos; for 0x23 it
                            // is 2.
                            char[] chars3 = ArraysKt.copyOfRange(chars, 4, 8); // 高4位
                            ArrayList<Integer> list5 = new ArrayList<>();
                            for (int index = 0; index < chars3.length; index++) {
                                int num = Character.getNumericValue(chars3[index]);
                                list5.add((int) (num * Math.pow(2.0, (double) index)));
                            }

                            int gear = 0;
                            for (int cu: list5) {
                                gear += cu;
                            }
                            // The name is rebuilt with bytes 0x00 to 0x1F removed and is then
                            // trimmed; the earlier value was used only for logging.
                            name = new Regex("[\\x00-\\x1F]").replace(new String(res, 1,res.length-1, StandardCharsets.UTF_8), "");
                            name = StringsKt.trim(name).toString();//去掉特殊字符。。

                            // A frame whose low nibble is 0 adds no entry but still sets needNext.
                            if (device.state != 0) {
                                arrayList2.add(new BleBoundInfo(name, device.state, gear, false));
                            }
                            needNext = true;
                            break;
                        }
                    }
                    // The loop ends only when a chunk ends exactly at max.
                    if (k == max) {
                        break;
                    }
                } else {
                    // A bad checksum drops this chunk and every later one, and skips the
                    // bound-list events below.
                    return;
                }
            }
        }
        // The list counts as complete when its size equals the total from the last code-10 frame;
        // the event and the save get the same list object.
        if (needNext && arrayList2.size() == device.state && device.state != 0) {
            device.cancelWriteTimer();
            Function1 callback = device.callback;
            if (callback != null) {
                callback.invoke(new BoundDeviceListEvent(arrayList2));
            }
            // The save is launched on a new IO scope with a SupervisorJob and
            // CoroutineErrorHandlers.errorHandler, so this callback does not wait for it and its
            // failures go to that handler.
            kotlinx.coroutines.CompletableJob a = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            kotlin.coroutines.CoroutineContext cxt = kotlinx.coroutines.Dispatchers.getIO().plus(a).plus(CoroutineErrorHandlers.errorHandler);
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(cxt);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BoundDevicesSaver(device, null));

        }
        // A total of zero reports the list as it stands, without cancelling the write timer or
        // saving.
        if (needNext && device.state == 0) {
            Function1 callback = device.callback;
            if (callback != null) {
                callback.invoke(new BoundDeviceListEvent(arrayList2));
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Write completion only produces a debug log; the status is not examined.
        super.onCharacteristicWrite(gatt, characteristic, status);
        final byte[] value = characteristic != null ? characteristic.getValue() : null;
        if (ChargeSdkConfig.logEnabled) {
            ChargeSdkLogger.debug("[ChargeSDK] ".concat("onCharacteristicWrite"));
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        // device.gatt is set only here, once the notification descriptor write has completed, and
        // not on connect.
        device.gatt = gatt;
        if (gatt != null) {
            // Asks for an ATT MTU of 168 bytes, up from the default of 23, so a notification can
            // carry more than 20 bytes; the result arrives in onMtuChanged.
            gatt.requestMtu(168);
        }
        if (ChargeSdkConfig.logEnabled) {
            ChargeSdkLogger.debug("[ChargeSDK] ".concat("onDescriptorWrite"));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // A missing gatt, service or characteristic leaves the matching fields null, and the ready
        // event below is then not sent.
        BluetoothGattService gattService = gatt != null ? gatt.getService(UUID.fromString("e5b7a6e9-94a6-d7f3-bdf5-e50e24dcca9e")) : null;
        device.notifyCharacteristic = gattService != null ? gattService.getCharacteristic(UUID.fromString("6e800003-5443-4345-e0a9-e50e24dcca9e")) : null;
        device.writeCharacteristic = gattService != null ? gattService.getCharacteristic(UUID.fromString("6e800002-5443-4345-e0a9-e50e24dcca9e")) : null;
        if (gatt != null && device.notifyCharacteristic != null) {
            gatt.setCharacteristicNotification(device.notifyCharacteristic, true);
        }
        final BluetoothGattDescriptor notifyDescriptor = device.notifyCharacteristic != null ? device.notifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")) : null;
        if (notifyDescriptor != null) {
            // setValue changes only the local copy; writeDescriptor sends it, and its completion
            // arrives in onDescriptorWrite.
            notifyDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        if (gatt != null && notifyDescriptor != null) {
            gatt.writeDescriptor(notifyDescriptor);
        }
        Function1 callback = device.callback;
        // Ready needs both the notify descriptor and the write characteristic.
        boolean ready = notifyDescriptor != null && device.writeCharacteristic != null;
        if (callback != null && ready) {
            callback.invoke(DefaultSingleton.INSTANCE);
        }
        // Once the services are ready the connect retry timer is no longer needed; without them
        // its timeout reports the failed connection.
        if (ready) {
            device.cancelRetryTimer();
        }
    }
}
