/*
 * Starts a camera capture for the album screen and adds the captured picture to its selection
 * list. invoke_2 calls AlbumHelper.takePicture and gives each returned image to a
 * CropResultHandler bound to the activity. The static insertImage puts an image into the selection
 * adapter and selects it at position 1.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.AlbumActivity;
import kotlin.Unit;

public final class AlbumImageInsertAction extends Lambda implements ValueSupplier3 {
    final AlbumActivity activity;

    public AlbumImageInsertAction(AlbumActivity albumActivity) {
        super(0);
        this.activity = albumActivity;
    }

    public static void insertImage(AlbumActivity albumActivity, Image image) {
        Intrinsics.checkNotNullParameter(albumActivity, "this$0");
        // A null image leaves the adapter and the selection unchanged.
        if (image != null) {
            int i = AlbumActivity.initialPosition;
            BaseAdapter.addItemAtWithDefaults(4, albumActivity.getSelectAdapter(), image, false);
            albumActivity.getSelectAdapter().notifyItemInserted(1);
            // The limit is checked after the insert. If the selected count has already reached
            // maxSelection, the image stays in the list unselected and a toast is shown instead.
            if (albumActivity.getSelectAdapter().getSelectedItems().size() >= albumActivity.getSelectAdapter().maxSelection) {
                albumActivity.toast(R.string.media_select_image_count_over, 0);
                return;
            }
            albumActivity.getSelectAdapter().setSelected(1, true, false);
        }
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        BaseSupportActivity baseSupportActivity = this.activity.getBoundActivity();
        AlbumActivity albumActivity = this.activity;
        // The camera writes a new media-store row; the taken picture joins the album (mode 3).
        CropResultHandler handler = new CropResultHandler(albumActivity, 3);
        // The lambda runs when the capture returns and forwards the resulting image to the handler
        // built above.
        AlbumHelper.INSTANCE.takePicture(baseSupportActivity, image -> {
            handler.onActivityResult(image);
            return Unit.INSTANCE;
        });
    }
}
