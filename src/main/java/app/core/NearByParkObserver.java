/*
 * Lifecycle Observer that forwards each change to one of three static dispatch methods of
 * NearByParkFinishFragment, chosen by the index fixed at construction.
 */
package app.core;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

/**
 * 将数据变化分发给NearByParkFinishFragment
 */
public final class NearByParkObserver implements Observer {

    public final int index;

    public final NearByParkFinishFragment fragment;

    /************************************************************************************
     *
     * 构造方法
     *
     *************************************************************************************/
    public NearByParkObserver(NearByParkFinishFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object t) {
        // index决定由哪个处理方法接收数据
        switch (index) {
            // Index 0 expects a UAvpRealState, 1 a Boolean, and any other index, negatives
            // included, a Pair; a value of another type throws ClassCastException.
            case 0:
                NearByParkFinishFragment.dispatchRealState(fragment, (UAvpRealState) t);
                break;
            case 1:
                NearByParkFinishFragment.dispatchCloudTaskState(fragment, (Boolean) t);
                break;
            default:
                NearByParkFinishFragment.dispatchRemoteStatistics(fragment, (Pair) t);
                break;
        }
    }

}
