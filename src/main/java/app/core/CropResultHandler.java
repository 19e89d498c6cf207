package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.AlbumActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The cropped picture goes back to the album's caller the way AlbumActivity.submit returns a
 * selection: a JSON list under "data" with RESULT_OK, then the album closes. A cancelled crop
 * (null) leaves the album open. mode is the callers' tag (0).
 */
public final class CropResultHandler implements ActivityResultCallback<Image> {
    final AlbumActivity activity;
    final int mode;

    public CropResultHandler(AlbumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(Image image) {
        // Mode 3 is a photo just taken in the album: it joins the album's list.
        if (mode == 3) {
            AlbumImageInsertAction.insertImage(activity, image);
            return;
        }
        if (image == null) {
            return;
        }
        ArrayList<Image> list = new ArrayList<>();
        list.add(image);
        activity.setResult(-1, new Intent().putExtra("data", new Gson().toJson(list)));
        activity.finish();
    }
}
