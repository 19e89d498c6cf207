package app.core;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * The device-info table of a collect upload: slot 0 the SDK version, then the app secret and
 * key, the cached count, model, OS version, brand, manufacturer, tag, network, carrier, device id
 * and device name.
 */
public final class FlatSchema {
    private FlatSchema() {
    }

    public static int writeDeviceInfo(FlatBufferBuilder builder, byte sdkVersion, int appSecret, int appKey, byte cachedCount,
            int model, int osVersion, int brand, int manufacturer, long tag, int network, int carrier, int deviceId,
            int deviceName) {
        builder.startTable(13);
        builder.addLong(8, tag, 0L);
        builder.addOffset(12, deviceName, 0);
        builder.addOffset(11, deviceId, 0);
        builder.addOffset(10, carrier, 0);
        builder.addOffset(9, network, 0);
        builder.addOffset(7, manufacturer, 0);
        builder.addOffset(6, brand, 0);
        builder.addOffset(5, osVersion, 0);
        builder.addOffset(4, model, 0);
        builder.addOffset(2, appKey, 0);
        builder.addOffset(1, appSecret, 0);
        builder.addByte(3, cachedCount, 0);
        builder.addByte(0, sdkVersion, 0);
        return builder.endTable();
    }
}
