/*
 * Logs timing checkpoints through WmLog, each with the time since the previous checkpoint and the
 * time since the last init, both shown as seconds with three decimals. The two timestamps are
 * static and shared by all callers without locking. init resets both, while tap and error move
 * only the previous-checkpoint time forward.
 */
package com.huawei.it.wmcore.utils;

import com.huawei.it.wmcore.log.WmLog;

import java.util.Locale;

public class DebugTime {

  private static long time1 = 0;
  private static long timeInit = 0;

  public static void tap(String tag, String msg) {
    tap(tag, msg, false);
  }

  public static void tap(String tag, String msg, boolean isKeyPoint) {
    long timeNew = System.currentTimeMillis();
    String keyPrefix = "";
    if (isKeyPoint) {
      keyPrefix = "keypoint ";
    }
    WmLog.i(tag,
        "debugtime dt: " + strTimeDt(timeNew - time1) + ", all: " + strTimeDt(timeNew - timeInit)
            + " " + keyPrefix + msg);
    time1 = timeNew;
  }

  private DebugTime() {
  }

  public static void error(String tag, String msg) {
    long timeNew = System.currentTimeMillis();
    WmLog.e(tag,
        "debugtime dt: " + strTimeDt(timeNew - time1) + ", all: " + strTimeDt(timeNew - timeInit)
            + " "
            + msg);
    time1 = timeNew;
  }

  public static void init(String tag, String msg) {
    long timeNew = System.currentTimeMillis();
    time1 = timeNew;
    timeInit = timeNew;
    WmLog.w(tag,
        "debugtime dt: " + strTimeDt(timeNew - time1) + ", all: " + strTimeDt(timeNew - timeInit)
            + " keypoint "
            + msg);
  }

  /**
   * Splits milliseconds into whole seconds and a zero-padded remainder, so 1234 gives 1.234 and 50
   * gives 0.050.
   */
  private static String strTimeDt(long dt) {
    long t1 = dt / 1000;
    long t2 = dt % 1000;
    return String.format(Locale.ROOT, "%d.%03d", t1, t2);
  }
}
