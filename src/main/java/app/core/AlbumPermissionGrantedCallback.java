package app.core;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.media.AlbumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the album may read media: loads the "recent items" album (all media, no album id)
 * into the grid, as a pick of that album in the pop window does.
 */
public final class AlbumPermissionGrantedCallback extends LambdaBase implements Function0 {
    final AlbumActivity activity;

    public AlbumPermissionGrantedCallback(AlbumActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Album all = new Album((Long) null, "\u6700\u8fd1\u9879\u76ee", (Long) null, (String) null, 0, 0L);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.IO,
                new LoadAlbumTask(activity, all), 2);
        return Unit.INSTANCE;
    }
}
