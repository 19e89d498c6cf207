package com.elvatra.qiankun.media.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.media.databinding.MediaImagePreviewActivityBinding;

import app.core.ClickListenerWrapper2;
import app.core.PreviewCloseClickListener;
import app.core.PreviewSelectListener;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the media paths it is started with, one ImageFragment a page. The pages share one
 * player, created on first use and released with the activity. Extras: EXTRA_PATHS (the paths),
 * "type" (1 shows the pages as videos), "position" (the page shown first) and "playRightNow" (the
 * first page starts playing at once).
 */
public final class PreviewActivity extends BindingActivity<MediaImagePreviewActivityBinding> {
    public static final String EXTRA_PATHS = "mediaPaths";

    public List<String> mediaPaths = new ArrayList<>();

    public final Lazy<ExoPlayer> player$delegate = LazyKt.lazy(() -> new ExoPlayer.Builder(this).build());

    @Override
    public final void initView(Bundle savedInstanceState, @NonNull Intent intent) {
        super.initView(savedInstanceState, intent);
        ArrayList<String> paths = intent.getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            mediaPaths = paths;
        }
        final int type = intent.getIntExtra("type", 0);
        final boolean playRightNow = intent.getBooleanExtra("playRightNow", false);
        MediaImagePreviewActivityBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        binding.toolbar.getBinding().ivNavigation.setOnClickListener(
                new ClickListenerWrapper2(new PreviewCloseClickListener(this), 1));
        binding.selectText.setOnClickListener(new ClickListenerWrapper2(new PreviewSelectListener(binding), 1));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle args = new Bundle();
                args.putInt("position", position);
                args.putInt("type", type);
                args.putBoolean("playRightNow", playRightNow && position == 0);
                ImageFragment fragment = new ImageFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return mediaPaths.size();
            }
        });
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false);
    }

    /** Hides or shows the top bar and the bottom controls, as a page's player asks. */
    public final void setBarsHidden(boolean hidden) {
        MediaImagePreviewActivityBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        int visibility = hidden ? View.GONE : View.VISIBLE;
        binding.toolbar.setVisibility(visibility);
        binding.llBottomLayout.getRoot().setVisibility(visibility);
    }

    @Override
    public void onDestroy() {
        if (player$delegate.isInitialized()) {
            player$delegate.getValue().release();
        }
        super.onDestroy();
    }
}
