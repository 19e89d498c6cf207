/*
 * Runnable that calls one of three static hooks chosen by a type code, casting the stored target
 * to match: 0 and 1 go to ComputableLiveData and any other value goes to ProcessLifecycleOwner.
 */
package app.core;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LiveDataTask implements Runnable {

    public final int type;

    public final Object target;

    public LiveDataTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComputableLiveData.a((ComputableLiveData) obj);
                return;
            case 1:
                ComputableLiveData.b((ComputableLiveData) obj);
                return;
            // Any type other than 0 or 1 lands here, so the target must be a
            // ProcessLifecycleOwner.
            default:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
        }
    }
}
