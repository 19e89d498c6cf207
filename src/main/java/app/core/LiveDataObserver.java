/*
 * One Observer class serves three callbacks, chosen by kind. Kind 0 forwards a Long to
 * MessageController.onTorIdChanged, and 1 forwards a List to
 * MessageController.onWarnSourceChanged. Any other value forwards a Boolean to
 * NaviViewModel.updateParkPaymentButtonFromFlags. The three LiveData fields are passed along
 * unchanged with each new value.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;

import java.util.List;

public final class LiveDataObserver implements Observer {
    public final int kind;

    public final Object target;
    public final LiveData liveA;
    public final LiveData liveB;
    public final LiveData liveC;

    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        final LiveData liveB = this.liveB;
        final LiveData liveA = this.liveA;
        final LiveData liveC = this.liveC;
        final Object target = this.target;
        // The target and the emitted value are cast according to kind, so a target or value of the
        // wrong type for its kind throws ClassCastException.
        switch (kind) {
            case 0:
                MessageController.onTorIdChanged((MessageController) target, liveA, liveB, liveC, (Long) o);
                return;
            case 1:
                MessageController.onWarnSourceChanged((MessageController) target, liveA, liveB, liveC, (List) o);
                return;
            default:
                ((NaviViewModel) target).updateParkPaymentButtonFromFlags(liveA, liveB, liveC, (Boolean) o);
        }
    }

    public LiveDataObserver(Object target, LiveData a, LiveData b, LiveData c, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.liveA = a;
        this.liveB = b;
        this.liveC = c;
    }
}
