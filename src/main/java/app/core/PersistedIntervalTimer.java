/*
 * Chain link that reports whether at least intervalMillis has passed since its last flush. It
 * keeps that time in memory and also in private shared preferences under key, so the interval
 * outlasts the process.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Vector;

public final class PersistedIntervalTimer extends CapacityChain {
    public final Context context;
    public final int intervalMillis;
    public final String key;
    public long lastTimestamp;

    public PersistedIntervalTimer(Context context, int intervalMillis, String key, CapacityChain parent) {
        super(parent);
        this.intervalMillis = intervalMillis;
        this.key = key;
        this.context = context;
    }

    /**
     * Runs the parent's flush first, then stamps the current time. apply() writes asynchronously,
     * while the in-memory copy is current at once.
     */
    @Override
    public final void flush() {
        super.flush();
        long ts = System.currentTimeMillis();
        this.lastTimestamp = ts;
        Context ctx = this.context;
        String tsStr = String.valueOf(ts);
        String k = this.key;
        Vector entries = CrashReportUtil.pendingReports;
        SharedPreferences.Editor editor = ctx.getSharedPreferences("AMSKLG_CFG", 0).edit();
        editor.putString(k, tsStr);
        editor.apply();
    }

    @Override
    public final boolean checkSelf() {
        // Zero means not yet loaded, so a missing or empty preference keeps it 0 and is read again
        // on the next call. A non-numeric stored value throws NumberFormatException.
        if (this.lastTimestamp == 0) {
            String k = this.key;
            Context ctx = this.context;
            Vector entries = CrashReportUtil.pendingReports;
            SharedPreferences preferences = ctx.getSharedPreferences("AMSKLG_CFG", 0);
            String value = preferences.getString(k, "");
            this.lastTimestamp = TextUtils.isEmpty(value) ? 0L : Long.parseLong(value);
        }
        // Example: interval 60000, last 1000, now 50000 gives 49000, so the interval is not yet
        // due. With nothing stored, the difference is the whole clock value and the check passes.
        return System.currentTimeMillis() - this.lastTimestamp >= this.intervalMillis;
    }
}
