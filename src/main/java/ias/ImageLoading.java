package ias;

import android.content.Context;
import android.widget.ImageView;

import app.core.ImageLoader;

/**
 * Image loading of the guide screens; hands on to the app's Glide loader.
 */
public final class ImageLoading {

    private ImageLoading() {
    }

    /** Loads url into imageView; placeholder shows while loading and on failure, always when forcePlaceholder. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder,
            boolean forcePlaceholder) {
        ImageLoader.loadImage(context, url, imageView, placeholder, forcePlaceholder);
    }
}
