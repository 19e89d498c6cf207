package app.core;

import kotlin.jvm.internal.Lambda;
import android.os.Process;
import kotlin.Unit;

public final class KillProcessAction extends Lambda implements ValueSupplier3 {
    public static final KillProcessAction INSTANCE = new KillProcessAction();

    @Override
    public Object invoke() {
        killProcess();
        return Unit.INSTANCE;
    }

    /**
     * Releases the activity stack before killing the current process, since nothing runs after
     * killProcess.
     */
    public final void killProcess() {
        ActivityStack instance = ActivityStack.INSTANCE;
        ActivityStack.release();
        Process.killProcess(Process.myPid());
    }

    public KillProcessAction() {
        super(0);
    }
}
