package app.core;

import android.content.Context;

import com.huawei.businessui.baseui.utils.ToastDisplayer;
import com.huawei.core.base.utils.Logger;

/**
 * Work that a logger or the toast helper hands to another thread; kind tells which:
 * 2 shows a toast on the main thread, 3 writes a line of the base logger's file, 5 writes a line
 * of the app's log file (Logger2).
 */
public final class LogWriteTask implements Runnable {
    public final int kind;
    public final int tid;
    public final String level;
    public final String tag;
    public final String message;
    public final Context context;
    public final int duration;
    public final ToastDisplayer.IToastDismissListener listener;

    /** Kind 2: shows text for duration; listener hears when it goes. */
    public LogWriteTask(Context context, String text, int duration, ToastDisplayer.IToastDismissListener listener, int kind) {
        this(kind, 0, null, null, text, context, duration, listener);
    }

    /** Kind 3: one line of the base logger, logged on thread tid at level. */
    public LogWriteTask(int tid, String level, String tag, String message, int kind) {
        this(kind, tid, level, tag, message, null, 0, null);
    }

    /** Kind 5: the chunk that holder has now, logged on thread tid at level. */
    public LogWriteTask(int tid, String level, String tag, CoverContentHolder holder, int kind) {
        // The chunk is taken now: the caller fills the holder with the next chunk before this runs.
        this(kind, tid, level, tag, (String) holder.element, null, 0, null);
    }

    private LogWriteTask(int kind, int tid, String level, String tag, String message, Context context,
            int duration, ToastDisplayer.IToastDismissListener listener) {
        this.kind = kind;
        this.tid = tid;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.context = context;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ToastDisplayer.displayToast(context, message, duration, listener);
                break;
            case 3:
                Logger.logToFileAsync(tid, level, tag, message);
                break;
            default:
                Logger2.appendToFile(android.os.Process.myPid(), tid, level, tag, message);
                break;
        }
    }
}
