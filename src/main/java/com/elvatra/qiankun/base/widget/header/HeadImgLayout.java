package com.elvatra.qiankun.base.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.MineHeadImgLayoutBinding;

import app.core.ClickListenerWrapper2;
import app.core.HeadImgBindingInit;
import app.core.HeadImgClickListener;

/**
 * The round user avatar of the page headers (community, mall, mine), with the unread-message badge. A click on
 * the avatar reaches the listener set with setOnHeadImgClickListener.
 */
public final class HeadImgLayout extends FrameLayout {
    /** Read by HeadImgClickListener; null until a listener is set. */
    public app.core.OnClickListener headImgClickListener;

    private final MineHeadImgLayoutBinding binding;

    public HeadImgLayout(Context context) {
        this(context, null);
    }

    public HeadImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new HeadImgBindingInit(context, this).invoke();
        binding.minePortrait.setOnClickListener(new ClickListenerWrapper2(new HeadImgClickListener(this), 1));
        binding.tvUnread.setVisibility(View.GONE);
    }

    public void setOnHeadImgClickListener(app.core.OnClickListener listener) {
        headImgClickListener = listener;
    }

    /** Shows the avatar at url; an empty url shows the default portrait. */
    public void loadAvatar(String url) {
        Glide.with(getContext())
                .load(url == null || url.isEmpty() ? null : url)
                .placeholder(R.drawable.ic_portrait)
                .error(R.drawable.ic_portrait)
                .circleCrop()
                .into(binding.userPortrait);
    }

    public void loadHeadImage(String url) {
        loadAvatar(url);
    }

    /** Shows the unread count on the badge (99+ above 99); none hides it. */
    public void setMessageShow(int count) {
        if (count <= 0) {
            binding.tvUnread.setVisibility(View.GONE);
            return;
        }
        binding.tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
        binding.tvUnread.setVisibility(View.VISIBLE);
    }
}
