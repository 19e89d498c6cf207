/*
 * Answers the refresh layout's questions for the AI photo grid. It always allows the pull and
 * always asks to wait, and starting a refresh calls loadAiPhotos with a null argument.
 */
package core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity;

/** Pull to refresh on the AI photo grid: loads its first page again. */
public final class RefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final AiPhotoActivity activity;

    public RefreshCallback(AiPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean needToWait() {
        // Constant answer, as in the other pull-to-refresh callbacks; the grid's state plays no
        // part.
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onScrollUp() {
    }

    @Override
    public final void onRefreshStart() {
        this.activity.loadAiPhotos(null);
    }
}
