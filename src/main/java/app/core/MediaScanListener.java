/*
 * Routes a finished media scan's path and uri to one of three save-completion handlers, chosen by
 * the kind given at construction.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.huawei.drivingrecord.SaveFileUtils;
import com.elvatra.ivcs.sentryvideo.utils.SaveVideoUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public MediaScanListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // 0 goes to the picture handler and 1 to the video handler in SaveFileUtils. Any other
        // value goes to SaveVideoUtils.
        switch (this.kind) {
            case 0:
                SaveFileUtils.onPictureSaveComplete(uri, path);
                break;
            case 1:
                SaveFileUtils.onVideoSaveComplete(uri, path);
                break;
            default:
                SaveVideoUtils.onVideoSaved(uri, path);
                break;
        }
    }
}
