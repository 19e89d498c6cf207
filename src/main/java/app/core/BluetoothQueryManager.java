/*
 * Sends two Bluetooth command packets through a BleGattManager and provides a coroutine scope
 * bound to the main dispatcher. Each command method checks the manager's connected flag and asks
 * BleSecretUtil to build a packet from a command code and the manager's lastWritten bytes. It then
 * logs the frame and the packet in hex and hands both to writeData. The two commands differ only
 * in the code passed (4 or 3), the log label and the tag given to writeData.
 */
package app.core;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class BluetoothQueryManager implements CoroutineScope {
    public final ContextScope scope;
    public final BleGattManager bluetoothManager;

    public BluetoothQueryManager(BleGattManager bluetoothManager) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
        // SupervisorJob keeps one failed child coroutine from cancelling the others, and the main
        // dispatcher runs launched work on the main thread.
        this.scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.context;
    }

    /**
     * Masking with 0xFF turns the signed byte into 0..255 before formatting, and a single digit
     * gets a leading zero, so the result is always two lowercase characters: (byte) 0x0A gives
     * "0a", and (byte) -1 gives "ff" rather than "ffffffff".
     */
    public static String toHex(byte b) {
        StringBuilder byteSB = new StringBuilder();
        String hexByte = Integer.toHexString(0xFF & b);
        Intrinsics.checkNotNullExpressionValue(hexByte, "toHexString(0xFF and value.toInt())");
        String stringBuilder = byteSB.append(hexByte.length() == 1 ? "0".concat(hexByte) : hexByte).toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "byteSB.toString()");
        return stringBuilder;
    }

    public final void queryBondedDevices() {
        BleGattManager bleGattManager = this.bluetoothManager;
        // Without a connection the method returns at once; nothing is built, logged or written.
        if (!bleGattManager.connected) {
            return;
        }
        byte[] header = {};
        byte[] footer = {};
        byte[] frame = ArraysKt.plus(header, footer);
        BleSecretUtil secretUtil = BleSecretUtil.getInstance();
        byte[] lastWritten = bleGattManager.lastWritten;
        // Calling getClass() on the singleton throws NullPointerException if getInstance returned
        // null, before buildPacket is reached.
        secretUtil.getClass();
        // buildPacket gets the command code together with the manager's lastWritten bytes as they
        // are at the time of this call.
        byte[] packet = ArraysKt.plus(header, BleSecretUtil.buildPacket((byte) 4, lastWritten, footer));
        int len = AmapJsonParser.dataLength(packet);
        byte[] padding = new byte[]{};
        byte[] zero = ArraysKt.plus(packet, padding);
        BleGattManager.logHex("下发查询已绑定蓝牙设备列表指令", frame);
        BleSecretUtil secretUtil2 = BleSecretUtil.getInstance();
        byte[] lastWritten2 = bleGattManager.lastWritten;
        secretUtil2.getClass();
        // The second log line is labelled with the two-character hex of commandByte for the same
        // code and lastWritten, and shows the full packet.
        BleGattManager.logHex("" + toHex(BleSecretUtil.commandByte((byte) 4, lastWritten2)) + "", zero);
        bleGattManager.writeData("check_list", zero, frame);
    }

    public final void enableAutoPair() {
        BleGattManager bleGattManager = this.bluetoothManager;
        if (!bleGattManager.connected) return;
        byte[] header = {};
        byte[] footer = {};
        byte[] frame = ArraysKt.plus(header, footer);
        BleSecretUtil secretUtil = BleSecretUtil.getInstance();
        byte[] lastWritten = bleGattManager.lastWritten;
        secretUtil.getClass();
        byte[] packet = ArraysKt.plus(header, BleSecretUtil.buildPacket((byte) 3, lastWritten, footer));
        int len = AmapJsonParser.dataLength(packet);
        byte[] padding = new byte[]{};
        byte[] zero = ArraysKt.plus(packet, padding);
        BleGattManager.logHex("下发开启即插即充", frame);
        BleSecretUtil secretUtil2 = BleSecretUtil.getInstance();
        byte[] lastWritten2 = bleGattManager.lastWritten;
        secretUtil2.getClass();
        BleGattManager.logHex("" + toHex(BleSecretUtil.commandByte((byte) 3, lastWritten2)) + "", zero);
        // Same steps as queryBondedDevices with code 3, but writeData gets a null tag instead of
        // "check_list".
        bleGattManager.writeData(null, zero, frame);
    }
}
