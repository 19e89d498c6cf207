/*
 * Connects a swipe-refresh layout to an activity. Each refresh start calls loadAiPhotos with null.
 * The layout is always enabled and always told to wait, and scroll-up events do nothing.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity;

public final class AiPhotoRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final AiPhotoActivity activity;

    @Override
    public final void onRefreshStart() {
        this.activity.loadAiPhotos(null);
    }

    @Override
    public final boolean needToWait() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onScrollUp() {
    }

    public AiPhotoRefreshCallback(AiPhotoActivity activity) {
        this.activity = activity;
    }
}
