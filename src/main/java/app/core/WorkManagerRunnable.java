/*
 * Delivers a stored boolean to an ICallback through one of two WorkManager static helpers when
 * run. Kind 0 uses notifyDeleteResult and any other kind invokeBooleanCallback. Callback, flag and
 * kind are fixed at construction, so the result can be posted now and delivered later.
 */
package app.core;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.cloudlight.work.WorkManager;

public final class WorkManagerRunnable implements Runnable {
    public final ICallback callback;
    public final int kind;
    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        ICallback iCallback = this.callback;
        switch (i) {
            case 0:
                WorkManager.notifyDeleteResult(iCallback, z);
                break;
            default:
                WorkManager.invokeBooleanCallback(iCallback, z);
                break;
        }
    }

    public WorkManagerRunnable(ICallback iCallback, boolean z, int i) {
        this.kind = i;
        this.callback = iCallback;
        this.flag = z;
    }
}
