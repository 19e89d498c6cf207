/*
 * Handles a tap on the album toolbar by starting an album load on the IO dispatcher, showing the
 * album popup anchored to the toolbar, and turning the expand arrow to 180 degrees.
 * onPopupDismissed puts the arrow back to 0, so the arrow's angle follows whether the popup is
 * open.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.media.AlbumPopWindow;
import com.elvatra.qiankun.media.databinding.MediaAlbumActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AlbumToolbarClickHandler extends Lambda implements Function1 {
    final AlbumActivity activity;
    final MediaAlbumActivityBinding binding;

    public AlbumToolbarClickHandler(AlbumActivity albumActivity, MediaAlbumActivityBinding mediaAlbumActivityBinding) {
        super(1);
        this.activity = albumActivity;
        this.binding = mediaAlbumActivityBinding;
    }

    public static void onPopupDismissed(MediaAlbumActivityBinding mediaAlbumActivityBinding) {
        resetExpandIcon(mediaAlbumActivityBinding);
    }

    private static final void resetExpandIcon(MediaAlbumActivityBinding mediaAlbumActivityBinding) {
        Intrinsics.checkNotNullParameter(mediaAlbumActivityBinding, "$this_apply");
        mediaAlbumActivityBinding.toolbar.getBinding().tvExpand.getBinding().selectedIcon.setRotation(0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        // Kotlin's Function1 bridge: the argument is cast to View, which throws if anything else
        // is passed, and Unit is returned as the function type requires.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AlbumActivity albumActivity = this.activity;
        // The load runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed instead of outliving it.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(albumActivity), Dispatchers.getIO(), new AlbumLoader(albumActivity), 2);
        ((AlbumPopWindow) this.activity.cropContractLazy.getValue()).setOnDismissListener(new PopupDismissListener(this.binding, 1));
        ((AlbumPopWindow) this.activity.cropContractLazy.getValue()).showAtLocation(this.binding.toolbar, 0, 0, 0);
        // 180 degrees marks the popup as open; resetExpandIcon restores 0.
        this.binding.toolbar.getBinding().tvExpand.getBinding().selectedIcon.setRotation(180.0f);
    }
}
