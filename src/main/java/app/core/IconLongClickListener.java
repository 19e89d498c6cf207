package app.core;

import android.view.View;

import com.elvatra.qiankun.media.databinding.MediaImageViewBinding;
import com.elvatra.qiankun.media.image.ImageFragment;

/**
 * Long press on a previewed image; kind 3 (the only one used) offers to save a network image.
 */
public final class IconLongClickListener implements View.OnLongClickListener {
    public final int kind;
    final ImageFragment fragment;
    final MediaImageViewBinding binding;

    public IconLongClickListener(int kind, ImageFragment fragment, MediaImageViewBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean onLongClick(View view) {
        return ImageFragment.onIconLongClick(this.fragment, this.binding, view);
    }
}
