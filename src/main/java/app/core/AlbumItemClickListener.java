/*
 * Handles a row change in the album pop window. When a row becomes selected, its album name goes
 * into the toolbar, a loading indicator appears, and LoadAlbumTask is launched on the IO
 * dispatcher within the activity's lifecycle scope. The pop window is then dismissed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.SelectAdapter;
import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.media.AlbumPopWindow;
import com.elvatra.qiankun.media.databinding.MediaAlbumActivityBinding;

public final class AlbumItemClickListener implements SelectionListener {
    public final AlbumActivity album;

    public AlbumItemClickListener(AlbumActivity commonAlbumActivity) {
        this.album = commonAlbumActivity;
    }

    @Override
    public final void onSelectionChanged(SelectAdapter adapter, int i, boolean z) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        AlbumActivity commonAlbumActivity = this.album;
        MediaAlbumActivityBinding mediaAlbumActivityBinding = commonAlbumActivity.getViewBinding();
        // A null binding means the view is not available, so all toolbar and loading work is
        // skipped.
        if (mediaAlbumActivityBinding != null) {
            // A deselection (z false) changes nothing here.
            if (z) {
                Album item = (Album) adapter.getItem(i);
                // A null item at position i, for example an index the adapter cannot resolve, also
                // skips the load.
                if (item != null) {
                    mediaAlbumActivityBinding.toolbar.getBinding().tvExpand.setText(item.name);
                    LoadingHelper.showLoading(commonAlbumActivity, R.string.loading);
                    // The task runs in the activity's lifecycle scope, so the scope is cancelled
                    // with the activity. It reads on the IO dispatcher rather than the main
                    // thread.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(commonAlbumActivity), Dispatchers.getIO(),
                            new LoadAlbumTask(commonAlbumActivity, item), 2);
                }
            }
        }
        // The album pop window is closed whether or not a selection was made.
        ((AlbumPopWindow) commonAlbumActivity.cropContractLazy.getValue()).dismiss();
    }
}
