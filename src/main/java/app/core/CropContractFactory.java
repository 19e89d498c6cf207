package app.core;

import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.media.AlbumPopWindow;

/**
 * Makes the album's pop window of albums (held in AlbumActivity.cropContractLazy); a pick in it
 * goes to AlbumItemClickListener.
 */
public final class CropContractFactory implements ValueSupplier3<AlbumPopWindow> {
    final AlbumActivity activity;

    public CropContractFactory(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public AlbumPopWindow invoke() {
        return new AlbumPopWindow(activity, new AlbumItemClickListener(activity));
    }
}
