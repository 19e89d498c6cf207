/*
 * A Runnable that captures up to five arguments and makes one of two calls when run. Kind 0 writes
 * a log entry through HHXLogRunning; any other kind calls notifyInMain on
 * CombinedRequestDispatcher with a listener, view control, level and exception. The Object fields
 * are cast when run executes, so constructor arguments that do not match the kind throw
 * ClassCastException only then.
 */
package app.core;

import com.huawei.hh.hhxlog.HHXLogRunning;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.CombinedRequestDispatcher;
import com.elvatra.ads.qiankun.userservice.ViewActionControl;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object tag;
    public final Object message;
    public final int level;
    public final Serializable detail;
    public final Object error;

    /**
     * kind comes last in the arguments. For example, new TaskRunnable(log, tag, msg, 3, text,
     * throwable, 0) later calls log.write(tag, msg, 3, text, throwable).
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i, Serializable serializable, Object obj4, int i2) {
        this.kind = i2;
        this.target = obj;
        this.tag = obj2;
        this.message = obj3;
        this.level = i;
        this.detail = serializable;
        this.error = obj4;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = error;
        // For kind 0 the Serializable detail is cast to String; for other kinds it is cast to
        // BaseException.
        Serializable serializable = detail;
        Object obj2 = message;
        Object obj3 = tag;
        Object obj4 = target;
        switch (i) {
            case 0:
                ((HHXLogRunning) obj4).write((String) obj3, (String) obj2, level, (String) serializable, (Throwable) obj);
                return;
            default:
                ((CombinedRequestDispatcher) obj4).notifyInMain((TransactionStatusListener) obj3, (ViewActionControl) obj2, level, (BaseException) serializable, (RequestListener) obj);
                return;
        }
    }
}
