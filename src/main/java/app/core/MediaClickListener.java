/*
 * Handles a child click in the album pop-up list by moving the single selection to the clicked
 * row.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.media.AlbumPopWindow;

public final class MediaClickListener implements OnItemChildClickListener2 {
    public MediaClickListener(AlbumPopWindow media) {
        this.media = media;
    }

    @Override
    public void onItemChildClick(BaseAdapter adapter, BaseViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(view, "v");
        // getBindingAdapterPosition returns NO_POSITION (-1) while the holder is not bound to an
        // adapter.
        int adapterPosition = holder.getBindingAdapterPosition();
        // Clicking the row that is already selected changes nothing. Otherwise the row at
        // media.selectedIndex is cleared before the clicked one is set, e.g. moving from row 2 to
        // row 5.
        if (!media.getAdapter().isSelected(adapterPosition)) {
            media.getAdapter().setSelected(media.selectedIndex, false, false);
            media.getAdapter().setSelected(adapterPosition, true, false);
        }
    }

    public final AlbumPopWindow media;
}
