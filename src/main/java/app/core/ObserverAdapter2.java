/*
 * Observer that routes each change to one of two targets by kind. Kind 0 applies a top panel show
 * state to a TopPanelViewController. Any other kind passes map info to a SearchAdapter to update
 * the current floor. The target and the value must match the kind, or the casts throw.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.uavp.sdksource.view.TopPanelViewController;
import com.huawei.ads.uavp.sdksource.view.TopPanelViewModel;
import com.huawei.ads.uavp.sdksource.view.adpter.SearchAdapter;

public final class ObserverAdapter2 implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((TopPanelViewController) target).applyShowWhichState((TopPanelViewModel.TopPanelShowState) obj);
                return;
            default:
                ((SearchAdapter) target).notifyUpdateCurrentFloor((MapInfo) obj);
                return;
        }
    }
}
