package app.core;

public abstract class FlatBufferTables extends TableBase {
    public static final int DEFAULT_VALUE = 0;

    public FlatBufferTables() {
    }

    /**
     * Four-slot header table; slot 0 always holds the constant 1. putByte takes the value before
     * the slot, unlike putOffset and putShort.
     */
    public static int writeHeaderTable(TableBuilder builder, int bodyType, int perId, short addNum) {
        builder.startObject(4);
        builder.putOffset(2, perId);
        builder.putOffset(1, bodyType);
        builder.putShort(3, addNum);
        builder.putByte((byte)1, 0);
        return builder.endObject();
    }

    /**
     * Wider fields are written first (long, then ints, then bytes) to keep padding small. Write
     * order does not change which slot each field occupies.
     */
    public static int writeRecordTable(TableBuilder builder, byte carrier, int startTime, int endTime, byte bgApp, int networkType, int bytesWifi, int bytesMobile, int useTime, long offNum, int netSignalLevel, int netSignalStrength, int loginNum, int loginNumPerThird) {
        builder.startObject(13);
        builder.putLong(8, offNum);
        builder.putInt(12, loginNumPerThird);
        builder.putInt(11, loginNum);
        builder.putInt(10, netSignalStrength);
        builder.putInt(9, netSignalLevel);
        builder.putInt(7, useTime);
        builder.putInt(6, bytesMobile);
        builder.putInt(5, bytesWifi);
        builder.putInt(4, networkType);
        builder.putInt(2, endTime);
        builder.putInt(1, startTime);
        builder.putByte(bgApp, 3);
        builder.putByte(carrier, 0);
        return builder.endObject();
    }
}
