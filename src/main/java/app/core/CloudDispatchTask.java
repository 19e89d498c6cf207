/*
 * Runnable that registers or unregisters a CloudListener on a CloudSubject when it runs. The
 * choice is fixed by an int kind given at construction.
 */
package app.core;

import com.huawei.business.cloudlight.api.CloudListener;
import com.huawei.business.cloudlight.impl.CloudSubject;

public final class CloudDispatchTask implements Runnable{
    public final CloudSubject subject;
    public final CloudListener listener;
    public final int kind;
    @Override
    public final void run() {
        int currentKind = kind;
        CloudListener listener0 = this.listener;
        CloudSubject subject0 = this.subject;
        switch (currentKind){
            // Kind 0 adds the listener; any other kind, not only 1, removes it.
            case 0:
                subject0.addObserver(listener0);
                return;
            default:
                subject0.removeObserver(listener0);
                return;
        }
    }

    public CloudDispatchTask(CloudSubject subject, CloudListener listener, int mKind) {
        this.kind = mKind;
        this.subject = subject;
        this.listener = listener;
    }
}
