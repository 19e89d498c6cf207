package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.community.post.PostFragment;
import com.elvatra.qiankun.community.recommend.RecommendFragment;

/**
 * Modes 0 and 1 handle the post brand reset and cache update, mode 2 the recommend sort reset, and
 * any other mode the sort save.
 */
public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int mode;
    public final BrandGridDialog dialog;

    public ClickDispatcher(BrandGridDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                PostFragment.onResetBrandsClick(this.dialog, dialogInterface, which);
                return;
            case 1:
                PostFragment.onUpdateBrandCacheClick(this.dialog, dialogInterface, which);
                return;
            case 2:
                RecommendFragment.onSortResetClicked(this.dialog, dialogInterface, which);
                return;
            default:
                RecommendFragment.onSortSaveClicked(this.dialog, dialogInterface, which);
                return;
        }
    }
}
