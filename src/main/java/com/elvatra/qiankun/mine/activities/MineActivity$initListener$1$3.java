/*
 * Scroll listener for the activity list: reaching the end asks the view model for more activities,
 * whose results reach the screen through the view model's live data.
 */
package com.elvatra.qiankun.mine.activities;

import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;

public final class MineActivity$initListener$1$3 extends EndlessRecyclerOnScrollListener {

    public final MineActivity activity;

    public MineActivity$initListener$1$3(MineActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.getViewModel().queryMoreActivities();
    }
}
