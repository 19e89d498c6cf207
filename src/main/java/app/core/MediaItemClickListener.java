/*
 * Routes a click on a media item to one of three MediaSelectorAdapter handlers, passing the
 * captured media entity, its position and the clicked view. The action code picks the handler: 0
 * for the selector, 1 for the selected mark, and any other value for preview.
 */
package app.core;

import android.view.View;

import com.huawei.hmsauto.spacelink.kit.share.entity.MediaEntity;
import com.huawei.hmsauto.spacelink.kit.share.view.MediaSelectorAdapter;

public final class MediaItemClickListener implements View.OnClickListener {
    public final int action;
    public final MediaSelectorAdapter adapter;
    public final MediaEntity media;
    public final int position;

    public MediaItemClickListener(MediaSelectorAdapter adapter, MediaEntity media, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MediaSelectorAdapter adapter = this.adapter;
        int position = this.position;
        MediaEntity media = this.media;
        // The position passed on is the one captured when this listener was built, not looked up
        // at click time.
        switch (action) {
            case 0:
                adapter.handleSelectorClick(media, position, view);
                return;
            case 1:
                adapter.handleSelectedMarkClick(media, position, view);
                return;
            // Any action code other than 0 and 1 falls through to the preview handler.
            default:
                adapter.handlePreviewClick(media, position, view);
                return;
        }
    }
}
