/*
 * Writes two FlatBuffers tables into a caller's FlatBufferBuilder and returns each table's offset
 * for use elsewhere. Each method opens and closes its own table, so no other table may be open on
 * that builder when it is called.
 */
package app.core;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public abstract class FlatBufferTables extends Table {
    public static final int DEFAULT_VALUE = 0;

    public FlatBufferTables() {
    }

    /**
     * Four-slot header table; slot 0 always holds the constant 1. Each add takes the slot first,
     * then the value and its default.
     */
    public static int writeHeaderTable(FlatBufferBuilder builder, int bodyType, int perId, short addNum) {
        // perId and bodyType must already be written to this builder, because FlatBuffers forbids
        // building nested objects while a table is open.
        builder.startTable(4);
        // The offsets and the short are added before the byte so that larger fields come first and
        // padding stays small. Slot numbers, not the order of the adds, fix each field's position.
        builder.addOffset(2, perId, 0);
        builder.addOffset(1, bodyType, 0);
        builder.addShort(3, addNum, 0);
        builder.addByte(0, (byte)1, 0);
        return builder.endTable();
    }

    public static int writeRecordTable(FlatBufferBuilder builder, byte carrier, int startTime, int endTime, byte bgApp, int networkType, int bytesWifi, int bytesMobile, int useTime, long offNum, int netSignalLevel, int netSignalStrength, int loginNum, int loginNumPerThird) {
        // The table has thirteen slots, written largest first: the long, then the ints, then the
        // two bytes. A value equal to its default of 0 is left out of the buffer unless the
        // builder forces defaults, and readers then get 0 back.
        builder.startTable(13);
        builder.addLong(8, offNum, 0L);
        builder.addInt(12, loginNumPerThird, 0);
        builder.addInt(11, loginNum, 0);
        builder.addInt(10, netSignalStrength, 0);
        builder.addInt(9, netSignalLevel, 0);
        builder.addInt(7, useTime, 0);
        builder.addInt(6, bytesMobile, 0);
        builder.addInt(5, bytesWifi, 0);
        builder.addInt(4, networkType, 0);
        builder.addInt(2, endTime, 0);
        builder.addInt(1, startTime, 0);
        builder.addByte(3, bgApp, 0);
        builder.addByte(0, carrier, 0);
        return builder.endTable();
    }
}
