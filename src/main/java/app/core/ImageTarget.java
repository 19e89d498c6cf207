package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * A Glide target under the project's name. It either stands for another target (the one Glide
 * hands an ImageLoadListener) and passes every call on to it, or it delivers the loaded image to
 * a callback: in mode 2 as a file (a loaded bitmap is first written to a temporary JPEG file),
 * otherwise as loaded; a failed load delivers null.
 */
public class ImageTarget<R> implements Target<R> {
    /** Mode in which the callback receives the image as a file. */
    public static final int MODE_FILE = 2;

    private final Target<R> target;

    public ImageTarget(@NonNull Target<R> target) {
        this.target = target;
    }

    public ImageTarget(@NonNull Function1 callback, int mode) {
        this.target = new CustomTarget<R>() {
            @Override
            public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
                callback.invoke(mode == MODE_FILE ? toFile(resource) : resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.invoke(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
    }

    /**
     * The file a loaded resource stands in: a file as it is, a bitmap written to a new temporary
     * JPEG file; null for anything else or when the write fails.
     */
    static File toFile(Object resource) {
        if (resource instanceof File) {
            return (File) resource;
        }
        if (!(resource instanceof Bitmap)) {
            return null;
        }
        try {
            File file = File.createTempFile("image_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (((Bitmap) resource).compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return file;
                }
            }
            file.delete();
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        target.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void setRequest(@Nullable Request request) {
        target.setRequest(request);
    }

    @Nullable
    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
