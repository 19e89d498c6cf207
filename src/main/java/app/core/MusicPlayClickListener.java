/*
 * Kotlin click handler for a music row's play button: it works out the opposite of the item's
 * current playing state, logs it and asks the adapter's view model to play or pause.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.MusicInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class MusicPlayClickListener extends Lambda implements Function1 {
    final MusicInfo item;
    final OperateListAdapter adapter;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The requested state is the inverse of the current one: a playing item gives false
        // (pause) and a stopped item gives true (play). The item's own flag is not changed here.
        boolean isPlay = !this.item.isPlaying();
        String[] strArray = new String[1];
        strArray[0] = StringConcat.join("music ivPlay onclick: ", isPlay);
        Logger2.INSTANCE.log("OperateListAdapter", strArray);
        // The view model receives only the play/pause boolean, not the item.
        this.adapter.viewModel.playOrPause(isPlay);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View)p1);
        return Unit.INSTANCE;
    }

    public MusicPlayClickListener(MusicInfo musicInfo, OperateListAdapter operateListAdapter) {
        super(1);
        this.item = musicInfo;
        this.adapter = operateListAdapter;
    }
}
