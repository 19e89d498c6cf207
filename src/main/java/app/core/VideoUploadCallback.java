package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.Bitmap;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.publish.ImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a video's first frame: the frame is saved as a jpg cover and uploaded first, then the
 * video itself (saveImageToAdapter). No frame, or a cover that cannot be saved, fails the item.
 */
public final class VideoUploadCallback extends Lambda implements Function1 {
    final Image video;
    final ImageAdapter adapter;
    final BaseViewHolder holder;

    public VideoUploadCallback(Image video, ImageAdapter adapter, BaseViewHolder holder) {
        super(1);
        this.video = video;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Bitmap) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Bitmap bitmap) {
        if (bitmap == null) {
            ImageAdapter.markUploadFailed(adapter, holder);
            return;
        }
        File dir = new File(holder.getItemContext().getCacheDir(), "images");
        File file = new File(dir, video.name + "_cover.jpg");
        // The cover is written off the main thread; the upload starts back on it.
        PushInitializer.runOn(() -> {
            boolean saved;
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Logger2.INSTANCE.errorArgs("ImageAdapter", "save video cover failed");
                saved = false;
            }
            boolean ok = saved;
            PushInitializer.runOn(() -> {
                if (!ok) {
                    ImageAdapter.markUploadFailed(adapter, holder);
                    return;
                }
                Image cover = new Image(0L, file.getName(), file.getPath(), file.length(), "image/jpeg", 0L, 0,
                        bitmap.getWidth(), bitmap.getHeight(), System.currentTimeMillis());
                SaveImageToAdapterBlockKt.saveImageToAdapter(adapter, holder, video, cover);
            }, true, 0L);
        }, false, 0L);
    }
}
