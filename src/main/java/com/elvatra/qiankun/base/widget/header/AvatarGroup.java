package com.elvatra.qiankun.base.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.AvatarGroupLayoutBinding;

import java.util.List;

import app.core.AvatarGroupClickAction;
import app.core.AvatarGroupInflater;
import app.core.ClickListenerWrapper2;
import app.core.ViewClickListener;

/**
 * Up to three overlapping round avatars, as an aggregated message shows its senders. A click on the group reaches
 * the listener set with setOnImgClickListener.
 */
public final class AvatarGroup extends FrameLayout {
    /** Read by AvatarGroupClickAction; null until a listener is set. */
    public ViewClickListener imgClickListener;

    private final AvatarGroupLayoutBinding binding;

    public AvatarGroup(Context context) {
        this(context, null);
    }

    public AvatarGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new AvatarGroupInflater(context, this).invoke();
    }

    public void setOnImgClickListener(ViewClickListener listener) {
        imgClickListener = listener;
        binding.groupLayout.setOnClickListener(new ClickListenerWrapper2(new AvatarGroupClickAction(this), 1));
    }

    /** Shows the first three of urls, one per avatar; the avatars without a url are hidden. */
    public void setAvatarUrls(List<String> urls) {
        View[] cards = {binding.cardView, binding.cardView2, binding.cardView3};
        ImageView[] images = {binding.ivAvatar, binding.ivAvatar2, binding.ivAvatar3};
        int count = urls == null ? 0 : Math.min(urls.size(), images.length);
        for (int i = 0; i < images.length; i++) {
            if (i < count) {
                cards[i].setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(urls.get(i))
                        .placeholder(R.drawable.ic_portrait)
                        .error(R.drawable.ic_portrait)
                        .circleCrop()
                        .into(images[i]);
            } else {
                cards[i].setVisibility(View.GONE);
            }
        }
    }
}
