/*
 * A process-wide vibration manager created once by getInstance() using double-checked locking. The
 * instance starts with pendingType and lastStatus at -1 and owns a single-thread executor.
 * getInstance() leaves the context, vibrator and helper fields unset.
 */
package app.core;

import android.content.Context;
import android.os.Vibrator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VibrationManager extends ManagerBase {

    /**
     * volatile ensures that a thread seeing a non-null instance also sees the fields set before it
     * was published.
     */
    public static volatile VibrationManager instance;

    public DataHelper dataHelper;

    public int lastStatus;

    public int pendingType;

    public TypeHelper typeHelper;

    public Context context;

    public ExecutorService executor;

    public Vibrator vibrator;

    public static VibrationManager getInstance() {
        if (VibrationManager.instance == null) {
            synchronized (VibrationManager.class) {
                if (VibrationManager.instance == null) {
                    VibrationManager manager = new VibrationManager();
                    // -1 in pendingType and lastStatus marks that no value has been recorded yet.
                    manager.pendingType = -1;
                    manager.lastStatus = -1;
                    // A single-thread executor runs submitted tasks one at a time, in the order
                    // they were submitted.
                    manager.executor = Executors.newSingleThreadExecutor();
                    VibrationManager.instance = manager;
                }
            }
        }
        return VibrationManager.instance;
    }
}
