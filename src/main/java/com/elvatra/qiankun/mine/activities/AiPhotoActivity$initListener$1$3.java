/*
 * Scroll listener for the photo grid: when the base listener reports the end, it asks the activity
 * to load the page named by its current pageToken.
 */
package com.elvatra.qiankun.mine.activities;

import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;

public final class AiPhotoActivity$initListener$1$3 extends EndlessRecyclerOnScrollListener {

    public final AiPhotoActivity activity;

    public AiPhotoActivity$initListener$1$3(AiPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.loadAiPhotos(activity.pageToken);
    }
}
