package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.media.AlbumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the album may read media: binds the pop window's list of folders, whose first folder
 * ("recent items", all media) is then picked and loaded into the grid as a pick in the pop window is.
 */
public final class AlbumPermissionGrantedCallback extends Lambda implements Function0 {
    final AlbumActivity activity;

    public AlbumPermissionGrantedCallback(AlbumActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                new LoadBindListTask(activity), 2);
        return Unit.INSTANCE;
    }
}
