/*
 * Builds and uploads binary location-collection payloads with FlatBuffers. buildCollectPayload
 * lazily creates one shared CollectState and drops fixes that moved too little. It then asks
 * updatePlanCache and buildRecords whether plan data or records changed enough to send, and
 * encodes the location plus the changed parts into a ByteChunk of type 0. buildDeviceInfoPayload
 * and buildBatchPayload reuse the scratch builder in CollectGlobals: one encodes device and SDK
 * details, the other wraps location bytes, optional info bytes and chunks into one root table.
 * uploadCollectData posts a byte array, and saveRecords hands record ids and codes to a timed
 * value cache.
 */
package app.core;

import com.google.flatbuffers.FlatBufferBuilder;
import android.os.SystemClock;
import android.util.Base64;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no fields; the methods read and change shared state in CollectState, CollectGlobals and
 * the plan and record buffers, so results depend on earlier calls.
 */
public final class CollectHelper {

  // Builds the collect payload for a location fix; null when nothing changed enough to report.
  public static ByteChunk buildCollectPayload(CollectInput data) {
    // Double-checked lazy init: the outer test skips locking once created, and the inner test
    // under CollectState.lock stops two threads from both creating a state.
    if (CollectState.instance == null) {
      Object lock = CollectState.lock;
      synchronized (lock) {
        if (CollectState.instance == null) {
          // The state is fully filled in before it is published to instance.
          CollectState created = new CollectState();
          created.scratchLocation = new NumericValues();
          created.planCache = new ShadowSources(2);
          created.recordBuffer = new RecordBuffer(6);
          created.encoder = new PayloadEncoder(2048);
          CollectState.instance = created;
        }
      }
    }
    CollectState state = CollectState.instance;
    long now = System.currentTimeMillis();
    long nowRealtime = SystemClock.elapsedRealtime();
    // The first fix always passes because lastLocation is null; later, a fix closer than 10.0 by
    // distanceTo returns null and leaves lastLocation unchanged.
    if (state.lastLocation != null && !(data.location.distanceTo(state.lastLocation) >= 10.0)) {
      return null;
    }
    PlanBuffer plans =
        updatePlanCache(
            state.planCache,
            data.location,
            data.skipPlan,
            data.planType,
            data.planId,
            data.planList);
    List<CollectRecord> finalRecords =
        buildRecords(
            state.recordBuffer,
            data.location,
            data.recordList,
            data.useRecords,
            data.recordsTime,
            now);
    // Even with nothing to send, this fix becomes the reference for the next distance check.
    if (plans == null && finalRecords == null) {
      state.lastLocation = data.location;
      return null;
    }
    // Copies the fix into the reused scratch location, stamped with the current wall-clock time
    // and data.longValue.
    NumericValues binLoc = state.scratchLocation;
    NumericValues loc = data.location;
    binLoc.longValue = data.longValue;
    binLoc.timeMillis = now;
    binLoc.latitude = loc.latitude;
    binLoc.longitude = loc.longitude;
    binLoc.altitude = loc.altitude;
    binLoc.bearing = loc.bearing;
    binLoc.accuracy = loc.accuracy;
    binLoc.speed = loc.speed;
    PayloadEncoder bl = state.encoder;
    long tm = data.baseTime;
    byte[] b = null;
    FlatBufferBuilder fb = (FlatBufferBuilder) bl.builder;
    // Resets the reused builder onto the state's buffer so each payload starts empty.
    fb.init((ByteBuffer) bl.buffer, FlatBufferBuilder.HeapByteBufferFactory.INSTANCE);
    try {
      int locOffset = bl.encodeLocation(binLoc);
      // -1 marks a part that was not encoded; the > 0 checks below then leave its field out of the
      // root table.
      int recordsOffset = -1;
      int planOffset = -1;
      if (plans != null && plans.items != null && plans.items.size() > 0) {
        planOffset = bl.encodePlanList(plans);
      }
      if (finalRecords != null && finalRecords.size() > 0) {
        recordsOffset = bl.encodeRecords(tm, finalRecords);
      }
      // Root table slots: 0 location, 1 records, 2 plans.
      fb.startTable(3);
      fb.addOffset(0, locOffset, 0);
      if (planOffset > 0) {
        fb.addOffset(2, planOffset, 0);
      }
      if (recordsOffset > 0) {
        fb.addOffset(1, recordsOffset, 0);
      }
      int root = fb.endTable();
      fb.finish(root);
      b = fb.sizedByteArray();
    } catch (Throwable ignored) {
    }
    // If encoding threw, b stays null, but a chunk is still returned and lastLocation still
    // advances.
    ByteChunk ret = new ByteChunk(0, b);
    state.lastLocation = data.location;
    return ret;
  }

  // Refreshes the cached plan state; null when it did not change enough to be sent again.
  private static PlanBuffer updatePlanCache(
      ShadowSources pb,
      NumericValues loc,
      boolean disable,
      byte type,
      String id,
      List<PlanItem> vec) {
    // skipPlan clears the cached plan state and suppresses plans for this call.
    if (disable) {
      ((PlanBuffer) pb.planState).clear();
      return null;
    }
    // planState is one reused buffer, cleared and refilled on each call, so the returned
    // PlanBuffer is overwritten by the next call.
    PlanBuffer m = (PlanBuffer) pb.planState;
    m.clear();
    m.type = type;
    m.id = id;
    if (vec != null) {
      m.items.addAll(vec);
      // When several items qualify, the last active primary item becomes first and the last active
      // secondary item becomes second.
      Iterator iter = m.items.iterator();
      while (iter.hasNext()) {
        PlanItem item = (PlanItem) iter.next();
        if (!item.isSecondary && item.isActive) {
          m.first = item;
        } else if (item.isSecondary && item.isActive) {
          m.second = item;
        }
      }
    }
    // A primary item takes priority; with no active item of either kind, nothing is reported.
    m.chosen = m.first != null ? m.first : m.second;
    if (((PlanBuffer) pb.planState).chosen == null) {
      return null;
    }
    NumericValues previousLocation = (NumericValues) pb.previousLocation;
    if (previousLocation != null) {
      // The allowed drift grows as accuracy worsens: 100 up to 2.0, 500 above 2.0 up to 10.0, and
      // 2000 above 10.0. Example: accuracy 5.0, a move of 300 and the same first and second items
      // gives null.
      float limit = 100.0F;
      if (loc.accuracy > 10.0F) {
        limit = 2000.0F;
      } else if (loc.accuracy > 2.0F) {
        limit = 500.0F;
      }
      if (!(loc.distanceTo(previousLocation) > limit)
          && PlanBuffer.sameItem(((PlanBuffer) pb.planState).first, (PlanItem) pb.previousFirst)
          && PlanBuffer.sameItem(((PlanBuffer) pb.planState).second, (PlanItem) pb.previousSecond)) {
        return null;
      }
    }
    // Remembers what is being sent so the next call compares against it.
    PlanBuffer current = (PlanBuffer) pb.planState;
    pb.previousFirst = current.first;
    pb.previousSecond = current.second;
    pb.previousLocation = loc;
    CommonUtils3.submitPlanList(current.items);
    PlanBuffer snapshot = (PlanBuffer) pb.planState;
    // Under the itemCache lock, active items are copied, stamped with elapsed realtime and added
    // via addItem; output is then replaced by everything itemCache holds.
    synchronized ((List) pb.itemCache) {
      Iterator iter = snapshot.items.iterator();
      while (iter.hasNext()) {
        PlanItem item = (PlanItem) iter.next();
        if (item != null && item.isActive) {
          PlanItem c = item.copy();
          c.timeMillis = SystemClock.elapsedRealtime();
          pb.addItem(c);
        }
      }
      ((PlanBuffer) pb.planState).output.clear();
      ((PlanBuffer) pb.planState).output.addAll((List) pb.itemCache);
    }
    return (PlanBuffer) pb.planState;
  }

  // Picks the records to send; null when they are too old or too similar to the previous ones.
  private static List<CollectRecord> buildRecords(
      RecordBuffer rb,
      NumericValues loc,
      List<CollectRecord> reqs,
      boolean ready,
      long ts,
      long now) {
    // useRecords false disables records entirely.
    if (!ready) return null;
    // Records are sent only if now minus recordsTime is below 2000 ms (accuracy 10.0 or worse) or
    // 3500 ms; a time of 0 or less, or a null or empty list, gives null.
    int limit = loc.accuracy >= 10.0F ? 2000 : 3500;
    if (ts > 0 && now - ts < (long) limit && reqs != null && reqs.size() > 0) {
      NumericValues previousLocation = (NumericValues) rb.previousLocation;
      // Records are compared with the previous set only when the fix stayed within 10, 50 or 200
      // of the last baseline, depending on accuracy; a bigger move always sends.
      if (previousLocation != null
          && !(loc.distanceTo(previousLocation)
              > (loc.accuracy > 10.0F ? 200.0F : (loc.accuracy > 2.0F ? 50.0F : 10.0F)))) {
        boolean similar = false;
        List<CollectRecord> previousRecords = (List<CollectRecord>) rb.previousRecords;
        if (previousRecords != null) {
          int totalCurr = reqs.size();
          int totalPrev = previousRecords.size();
          int denom = totalCurr + totalPrev;
          List<CollectRecord> left = reqs;
          List<CollectRecord> right = previousRecords;
          // The larger list fills the lookup map and the smaller one is counted against it.
          if (totalCurr > totalPrev) {
            left = previousRecords;
            right = reqs;
          }
          int common = 0;
          HashMap<Long, Integer> mrq2 = new HashMap<Long, Integer>(right.size());
          Iterator mitr = right.iterator();
          while (mitr.hasNext()) {
            CollectRecord rec = (CollectRecord) mitr.next();
            mrq2.put(Long.valueOf(rec.id), Integer.valueOf(1));
          }
          Iterator mitr2 = left.iterator();
          while (mitr2.hasNext()) {
            CollectRecord k = (CollectRecord) mitr2.next();
            if (mrq2.get(Long.valueOf(k.id)) != null) {
              common++;
            }
          }
          // Example: 4 current and 6 previous records with 3 shared ids give 6.0 >= 5.0, so they
          // are similar and nothing is sent; with 2 shared ids, 4.0 < 5.0, so they are sent.
          if (common * 2.0 >= denom * 0.5) {
            similar = true;
          }
        }
        if (similar) {
          return null;
        }
      }
      ArrayList recentRecords = (ArrayList) rb.recentRecords;
      recentRecords.clear();
      ArrayList mrq = new ArrayList();
      // Keyed by code, so for a duplicate code the later record in reqs replaces the earlier one.
      HashMap map = new HashMap();
      for (int idx = 0; idx < reqs.size(); idx++) {
        CollectRecord rx = reqs.get(idx);
        map.put(rx.code, rx);
      }
      mrq.addAll(map.values());
      Collections.sort(mrq, new CityComparator(rb, 1));
      // At most 40 records, taken from the front of the sorted list, are kept.
      int limit2 = mrq.size() > 40 ? 40 : mrq.size();
      for (int i = 0; i < limit2; i++) {
        recentRecords.add(mrq.get(i));
      }
      ((List) rb.previousRecords).clear();
      ((List) rb.previousRecords).addAll(reqs);
      // The baseline for the next similarity test is this fix together with the full unfiltered
      // reqs, not the trimmed list.
      rb.previousLocation = loc;
      // Returns the reused list, whose contents change on the next accepted call.
      return (List<CollectRecord>) rb.recentRecords;
    }
    return null;
  }

  // Posts collected data; true when the server answers "true".
  public static boolean uploadCollectData(byte[] content) {
    byte[] result = null;
    try {
      // A null body returns false without any network call.
      if (content == null) {
        return false;
      }
      CollectRequest request = new CollectRequest();
      HashMap headers = new HashMap();
      request.headers = headers;
      // Both identification headers hold Base64 text without line wraps: the prefixed SDK version,
      // and the app key and secret joined by an asterisk.
      headers.put("Content-Type", "application/octet-stream");
      headers.put(
          "aps_c_src",
          Base64.encodeToString(("lc_" + (int) ChargeSdkUtils.sdkVersion).getBytes(), Base64.NO_WRAP));
      String key = app.core.ChargeSdkUtils.appKey + "*" + ChargeSdkUtils.appSecret;
      headers.put("aps_c_key", Base64.encodeToString(key.getBytes(), Base64.NO_WRAP));
      request.body = content;
      request.url = "https://".concat("cgicol.amap.com/collection/collectData?src=baseCol&ver=v74&");
      CollectResponse resp = NetworkHolder.httpClient.execute(request);
      // Only a non-null response with status 200 supplies a body; any other status, a null body or
      // an exception ends in false.
      if (resp != null && resp.statusCode == HttpURLConnection.HTTP_OK) {
        result = resp.body;
      }
      if (result == null) {
        return false;
      }
      // The body, decoded as UTF-8, must equal "true" exactly, with no trimming.
      String str = new String(result, StandardCharsets.UTF_8);
      return "true".equals(str);
    } catch (Exception ignored) {
    }
    return false;
  }

  // Serializes the device and SDK information.
  public static byte[] buildDeviceInfoPayload() {
    // Reuses the same scratch builder and buffer as buildBatchPayload, reset by init on every
    // call.
    ScratchBuilder state = CollectGlobals.scratch;
    byte[] byteBuffer = null;
    FlatBufferBuilder builder = (FlatBufferBuilder) state.builder;
    builder.init((ByteBuffer) state.buffer, FlatBufferBuilder.HeapByteBufferFactory.INSTANCE);
    try {
      // All strings are created before writeDeviceInfo, because FlatBuffers requires referenced
      // objects to exist before the table that points to them is started.
      int appSecretOffset = builder.createString(app.core.ChargeSdkUtils.appSecret);
      int appKeyOffset = builder.createString(app.core.ChargeSdkUtils.appKey);
      int modelOffset = builder.createString(ChargeSdkUtils.model);
      int osVersionOffset = builder.createString(ChargeSdkUtils.osVersion);
      int brandOffset = builder.createString(ChargeSdkUtils.brand);
      int manufacturerOffset = builder.createString(ChargeSdkUtils.manufacturer);
      long timestamp = CollectRecord.parse(ChargeSdkUtils.cachedTag);
      int networkOffset = builder.createString(ChargeSdkUtils.networkType);
      int carrierOffset = builder.createString(ChargeSdkUtils.carrier);
      int deviceIdOffset = builder.createString(ChargeSdkUtils.deviceId);
      int devOffset = builder.createString(ChargeSdkUtils.deviceName);
      int root =
          FlatSchema.writeDeviceInfo(
              builder,
              ChargeSdkUtils.sdkVersion,
              appSecretOffset,
              appKeyOffset,
              (byte) ChargeSdkUtils.cachedCount,
              modelOffset,
              osVersionOffset,
              brandOffset,
              manufacturerOffset,
              timestamp,
              networkOffset,
              carrierOffset,
              deviceIdOffset,
              devOffset);
      builder.finish(root);
      byteBuffer = builder.sizedByteArray();
    } catch (Exception ignored) {
    }
    // Returns null when any step threw.
    return byteBuffer;
  }

  // Packs the location bytes, optional info bytes and all chunks into one batch.
  public static byte[] buildBatchPayload(
      byte[] locBytes, byte[] infoBytes, List chunks) {
    ScratchBuilder e = CollectGlobals.scratch;
    Object builder = e.builder;
    byte[] byteBuffer = null;
    try {
      int n = chunks.size();
      // With no chunks or no location bytes there is no batch, and the builder is not reset.
      if (n <= 0 || locBytes == null) {
        return null;
      }
      ((FlatBufferBuilder) e.builder).init((ByteBuffer) e.buffer, FlatBufferBuilder.HeapByteBufferFactory.INSTANCE);
      FlatBufferBuilder bldr = (FlatBufferBuilder) builder;
      // FlatBuffers writes back to front, so bytes are added from the last index to the first to
      // keep their order.
      bldr.startVector(1, locBytes.length, 1);
      for (int i = locBytes.length - 1; i >= 0; i--) {
        bldr.addByte(locBytes[i]);
      }
      int locOffset = bldr.endVector();
      int[] offsets = new int[n];
      for (int i = 0; i < n; i++) {
        ByteChunk item = (ByteChunk) chunks.get(i);
        byte[] arr = item.payload;
        bldr.startVector(1, arr.length, 1);
        for (int j = arr.length - 1; j >= 0; j--) {
          bldr.addByte(arr[j]);
        }
        int payloadOffset = bldr.endVector();
        // Each chunk table holds its type byte in slot 0 and its payload vector in slot 1.
        byte dataType = (byte) item.type;
        bldr.startTable(2);
        bldr.addOffset(1, payloadOffset, 0);
        bldr.addByte(0, dataType, 0);
        offsets[i] = bldr.endTable();
      }
      // Table offsets are 4-byte elements, stored relative to their slot (addOffset), and are added
      // in reverse for the same back-to-front reason.
      bldr.startVector(4, n, 4);
      for (int i = n - 1; i >= 0; i--) {
        bldr.addOffset(offsets[i]);
      }
      int batchsOffset = bldr.endVector();
      // 0 when no info bytes are given; addOffset with default 0 then omits the info field.
      int infoOffset = 0;
      if (infoBytes != null) {
        bldr.startVector(1, infoBytes.length, 1);
        for (int i = infoBytes.length - 1; i >= 0; i--) {
          bldr.addByte(infoBytes[i]);
        }
        infoOffset = bldr.endVector();
      }
      // Root slots: 0 location, 1 info, 2 chunk table vector.
      bldr.startTable(3);
      bldr.addOffset(2, batchsOffset, 0);
      bldr.addOffset(1, infoOffset, 0);
      bldr.addOffset(0, locOffset, 0);
      int root = bldr.endTable();
      bldr.finish(root);
      byteBuffer = bldr.sizedByteArray();
    } catch (Throwable ignored) {
    }
    return byteBuffer;
  }

  // Stores the records in the timed value cache.
  public static void saveRecords(ArrayList psi) {
    // Locks on CommonUtils3.class, so it also excludes other code synchronized on that class.
    synchronized (CommonUtils3.class) {
      if (psi == null || psi.isEmpty()) {
        return;
      }
      int n = psi.size();
      ArrayList mrq = new ArrayList(n);
      for (int i = 0; i < n; i++) {
        TimeRecord tr = null;
        long e = 0;
        CollectRecord rq = (CollectRecord) psi.get(i);
        // Each record's id becomes the timestamp and its code becomes the count.
        e = rq.id;
        int count = rq.code;
        tr = new TimeRecord();
        tr.timestamp = e;
        tr.count = count;
        mrq.add(tr);
      }
      TimedValueCache.getInstance().refreshAlternateCache(mrq);
    }
  }
}
