package app.core;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide's circle crop under the project's name: the image cut to the largest centred circle, as
 * contact avatars show.
 */
public class ImageTransformation extends CircleCrop {
}
