/*
 * Drops clicks that come too soon and forwards the rest to the delegate of the ClickDelegate
 * subclass; the cast in onClick requires every subclass to be a ClickDelegate. In debounce mode,
 * one static flag blocks clicks on every view until a posted reset task runs. Otherwise each view
 * is throttled on its own, through a shared map from the view's hash code to the earliest time it
 * may be clicked again.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ThrottledClickListener implements View.OnClickListener {
    /**
     * Shared by all instances. While false, every debounced click on any view is dropped.
     */
    public static boolean enabled = true;
    public static final CacheHolder resetTask = new CacheHolder(1);
    public long intervalMs;
    public boolean debounce;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long j10 = this.intervalMs;
        if (this.debounce) {
            if (enabled) {
                enabled = false;
                // The reset is posted on the clicked view, so it runs on the UI thread after
                // intervalMs.
                view.postDelayed(resetTask, j10);
                ((ClickDelegate) this).delegate.onClick(view);
                return;
            }
            return;
        }
        String valueOf = String.valueOf(view.hashCode());
        if (TextUtils.isEmpty(valueOf)) {
            throw new IllegalArgumentException("The key is null.");
        }
        // Only the per-view mode rejects a negative interval.
        if (j10 < 0) {
            throw new IllegalArgumentException("The duration is less than 0.");
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ConcurrentHashMap concurrentHashMap = ClickRecords.timestamps;
        // Once the map holds 64 or more keys, entries whose time has passed are removed, so it
        // does not keep an entry for every view ever clicked.
        if (concurrentHashMap.size() >= 64) {
            Iterator it = concurrentHashMap.entrySet().iterator();
            while (it.hasNext()) {
                if (elapsedRealtime >= ((Long) ((Map.Entry) it.next()).getValue()).longValue()) {
                    it.remove();
                }
            }
        }
        Long l10 = (Long) concurrentHashMap.get(valueOf);
        // With a 500 ms interval, a click at 1000 stores 1500. A click at 1200 is then dropped,
        // and one at 1500 passes. elapsedRealtime is used because it does not jump when the wall
        // clock is changed.
        if (l10 == null || elapsedRealtime >= l10.longValue()) {
            concurrentHashMap.put(valueOf, Long.valueOf(elapsedRealtime + j10));
            ((ClickDelegate) this).delegate.onClick(view);
        }
    }
}
