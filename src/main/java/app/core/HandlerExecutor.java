package app.core;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;

    public HandlerExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 posts to the main handler; any other mode runs the task inline.
    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 defers the task to the main thread; other modes run it on the caller's thread
        // before returning.
        switch (this.mode) {
            case 0:
                ((android.os.Handler) PushInitializer.mainHandlerLazy.getValue()).post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
