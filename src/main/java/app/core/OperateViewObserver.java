/*
 * A single LiveData observer class that forwards each change to one of six static OperateView
 * handlers, picked by the kind fixed at construction. Kinds 0 to 4 handle navigation, music,
 * light, air-conditioning and seat info, in that order. Every other value handles connection
 * status.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.explore.spacelink.widget.OperateView;
import com.elvatra.qiankun.model.explore.spacelink.AirConditionInfo;
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus;
import com.elvatra.qiankun.model.explore.spacelink.LightInfo;
import com.elvatra.qiankun.model.explore.spacelink.MusicInfo;
import com.elvatra.qiankun.model.explore.spacelink.NavigationInfo;
import com.elvatra.qiankun.model.explore.spacelink.SeatInfo;

public final class OperateViewObserver implements Observer {
    /**
     * Must agree with the LiveData this observer is attached to, because onChanged casts each
     * value to the type its handler expects. A mismatch throws ClassCastException as soon as a
     * non-null value of another type arrives.
     */
    public final int kind;
    public final OperateView view;

    public OperateViewObserver(OperateView operateView, int i) {
        this.kind = i;
        this.view = operateView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        OperateView operateView = this.view;
        switch (i) {
            case 0:
                OperateView.onNavigationInfoChanged(operateView, (NavigationInfo) obj);
                return;
            case 1:
                OperateView.onMusicInfoChanged(operateView, (MusicInfo) obj);
                return;
            case 2:
                OperateView.onLightInfoChanged(operateView, (LightInfo) obj);
                return;
            case 3:
                OperateView.onAirConditionInfoChanged(operateView, (AirConditionInfo) obj);
                return;
            case 4:
                OperateView.onSeatInfoChanged(operateView, (SeatInfo) obj);
                return;
            // Every kind above 4, or below 0, lands here and is treated as a connection-status
            // observer.
            default:
                OperateView.onConnectStatusChanged(operateView, (ConnectStatus) obj);
                return;
        }
    }
}
