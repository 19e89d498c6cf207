package app.core;

/**
 * The device-info table of a collect upload: slot 0 the SDK version, then the app secret and
 * key, the cached count, model, OS version, brand, manufacturer, tag, network, carrier, device id
 * and device name.
 */
public final class FlatSchema {
    private FlatSchema() {
    }

    public static int writeDeviceInfo(FlatBuilder builder, byte sdkVersion, int appSecret, int appKey, byte cachedCount,
            int model, int osVersion, int brand, int manufacturer, long tag, int network, int carrier, int deviceId,
            int deviceName) {
        builder.startTable(13);
        builder.addLong(8, tag, 0L);
        builder.addOffset(12, deviceName);
        builder.addOffset(11, deviceId);
        builder.addOffset(10, carrier);
        builder.addOffset(9, network);
        builder.addOffset(7, manufacturer);
        builder.addOffset(6, brand);
        builder.addOffset(5, osVersion);
        builder.addOffset(4, model);
        builder.addOffset(2, appKey);
        builder.addOffset(1, appSecret);
        builder.addByte(3, cachedCount, 0);
        builder.addByte(0, sdkVersion, 0);
        return builder.endTable();
    }
}
