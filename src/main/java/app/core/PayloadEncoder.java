package app.core;

import com.google.flatbuffers.FlatBufferBuilder;
import java.util.List;

/**
 * Writes the sections of a collect payload into its FlatBufferBuilder and returns each one's offset:
 * the location, the plan list and the records.
 */
public final class PayloadEncoder extends ScratchBuilder {
    public PayloadEncoder(int size) {
        super(size);
    }

    /** Location table: longValue, timeMillis, latitude, longitude, altitude, bearing, accuracy, speed, byteValue. */
    public final int encodeLocation(NumericValues loc) {
        FlatBufferBuilder fb = (FlatBufferBuilder) builder;
        fb.startTable(9);
        fb.addLong(0, loc.longValue, 0L);
        fb.addLong(1, loc.timeMillis, 0L);
        fb.addDouble(2, loc.latitude, 0.0);
        fb.addDouble(3, loc.longitude, 0.0);
        fb.addDouble(4, loc.altitude, 0.0);
        fb.addFloat(5, loc.bearing, 0.0);
        fb.addFloat(6, loc.accuracy, 0.0);
        fb.addFloat(7, loc.speed, 0.0);
        fb.addByte(8, loc.byteValue, 0);
        return fb.endTable();
    }

    /** Plan table: type, id and the items to send (kind, keys, timestamp, time taken, secondary, active). */
    public final int encodePlanList(PlanBuffer plans) {
        FlatBufferBuilder fb = (FlatBufferBuilder) builder;
        List<PlanItem> items = plans.output;
        int[] offsets = new int[items.size()];
        for (int i = 0; i < offsets.length; i++) {
            PlanItem item = items.get(i);
            byte kind = (byte) (item instanceof PlanItemA ? 0 : item instanceof PlanItemB ? 1 : item instanceof PlanItemC ? 2 : 3);
            fb.startTable(7);
            fb.addLong(4, item.timeMillis, 0L);
            fb.addInt(1, item.primaryKey, 0);
            fb.addInt(2, item.secondaryKey, 0);
            fb.addInt(3, item.timestamp, 0);
            fb.addByte(0, kind, 0);
            fb.addBoolean(5, item.isSecondary, false);
            fb.addBoolean(6, item.isActive, false);
            offsets[i] = fb.endTable();
        }
        int itemsOffset = vectorOf(fb, offsets);
        int idOffset = plans.id != null ? fb.createString(plans.id) : 0;
        fb.startTable(3);
        fb.addOffset(2, itemsOffset, 0);
        if (idOffset != 0) {
            fb.addOffset(1, idOffset, 0);
        }
        fb.addByte(0, plans.type, 0);
        return fb.endTable();
    }

    /** Records table: the base time and each record's id, code and score. */
    public final int encodeRecords(long baseTime, List<CollectRecord> records) {
        FlatBufferBuilder fb = (FlatBufferBuilder) builder;
        int[] offsets = new int[records.size()];
        for (int i = 0; i < offsets.length; i++) {
            CollectRecord record = records.get(i);
            fb.startTable(3);
            fb.addLong(0, record.id, 0L);
            fb.addInt(1, record.code, 0);
            fb.addInt(2, record.score, 0);
            offsets[i] = fb.endTable();
        }
        int recordsOffset = vectorOf(fb, offsets);
        fb.startTable(2);
        fb.addLong(0, baseTime, 0L);
        fb.addOffset(1, recordsOffset, 0);
        return fb.endTable();
    }

    private static int vectorOf(FlatBufferBuilder fb, int[] offsets) {
        fb.startVector(4, offsets.length, 4);
        for (int i = offsets.length - 1; i >= 0; i--) {
            fb.addOffset(offsets[i]);
        }
        return fb.endVector();
    }
}
