/*
 * Runnable that, when run, passes its RecyclerView to one of three static scroll helpers on the
 * parking fragments, picked by type.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollTask implements Runnable {
    // 0、1：搜索页的列表任务；其他：停车场页的列表任务
    public final int type;
    public final RecyclerView recyclerView;

    public ListScrollTask(RecyclerView recyclerView, int type) {
        this.type = type;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ParkingCitySearchFragment.scrollResultList(recyclerView);
                break;
            case 1:
                ParkingCitySearchFragment.scrollHistoryList(recyclerView);
                break;
            // Any type other than 0 or 1, including negative values, goes to the parking page
            // list.
            default:
                SupportParkingFragment.scrollParkingList(recyclerView);
                break;
        }
    }
}
