/*
 * Shows one item of the preview pager. It loads the still image into icon, and for type 1 items it
 * also wires a play button that plays the same path through the player owned by the host
 * PreviewActivity. initData reads position, type and playRightNow from the arguments and looks up
 * the path in the activity's mediaPaths. showImage and showVideo swap between the still image and
 * the PlayerView and toggle the activity's bars. showImage runs on pause, on hidden change and
 * when the pager selects another page, through a lazily built callback that initData registers and
 * onDestroyView unregisters.
 */
package com.elvatra.qiankun.media.image;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.URLUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.media.databinding.MediaImagePreviewActivityBinding;
import com.elvatra.qiankun.media.databinding.MediaImageViewBinding;
import com.elvatra.qiankun.media.databinding.MediaSaveDialogBinding;

import app.core.ClickDispatcher2;
import app.core.ClickListenerWrapper2;
import app.core.DeferredViewAction;
import app.core.IconClickListener;
import app.core.IconLongClickListener;
import app.core.ImageLoader;
import app.core.ImageVideoClickListener;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.Logger2;
import app.core.MediaConfig;
import app.core.SaveConfirmCallback;
import app.core.MediaSaveDialog;
import app.core.SaveNegativeAction;
import app.core.SavePositiveAction;
import app.core.StringFormatter;

import java.util.List;
import java.util.Objects;

public final class ImageFragment extends BindingFragment<MediaImageViewBinding> {

    /**
     * Built on first access, so the same callback instance is registered in initData and
     * unregistered in onDestroyView. A new instance each time would leave the first one registered
     * on the pager.
     */
    private final Lazy pageChangeCallbackDelegate = LazyFactory.lazy(new ImageFragment$pageChangeCallback$2(this));
    private boolean playRightNow;
    /**
     * Index into PreviewActivity.mediaPaths. It is package-visible so the page callback can
     * compare it with the selected page.
     */
    int position;
    /**
     * 1 marks a video item, and any other value is handled as a still image.
     */
    private int type;

    /**
     * Forwards to the private body below so code outside this class can reach it; the next three
     * methods do the same.
     */
    public static void onSaveConfirmed(MediaImageViewBinding mediaImageViewBinding, String str, ImageFragment imageFragment, DialogInterface dialogInterface, int i) {
        initData$lambda$4$lambda$3$lambda$2(mediaImageViewBinding, str, imageFragment, dialogInterface, i);
    }

    public static boolean onIconLongClick(ImageFragment imageFragment, MediaImageViewBinding mediaImageViewBinding, View view) {
        return initData$lambda$4$lambda$3(imageFragment, mediaImageViewBinding, view);
    }

    public static void showProgressTimeGroup(View view) {
        initListener$lambda$8$lambda$7$lambda$5(view);
    }

    public static void hideProgressTimeGroup(View view) {
        initListener$lambda$8$lambda$7$lambda$6(view);
    }

    private static final void initData$lambda$4$lambda$3$lambda$2(MediaImageViewBinding mediaImageViewBinding, String str, ImageFragment imageFragment, DialogInterface dialogInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so only that button fetches the bitmap and hands
        // it to SaveConfirmCallback. The dialog is dismissed for any button.
        if (i == -1) {
            ImageLoader.loadBitmap(mediaImageViewBinding.getRoot().getContext(), str, null, new SaveConfirmCallback(imageFragment, mediaImageViewBinding));
        }
        dialogInterface.dismiss();
    }

    // Long press on a network image offers to save it in a bottom dialog.
    private static final boolean initData$lambda$4$lambda$3(final ImageFragment imageFragment, MediaImageViewBinding mediaImageViewBinding, View view) {
        // getData returns null outside PreviewActivity, and String.valueOf turns that into "null".
        // isNetworkUrl rejects "null", so the handler returns false and the long press is not
        // consumed.
        final String valueOf = String.valueOf(imageFragment.getData(imageFragment.position));
        if (!URLUtil.isNetworkUrl(valueOf)) {
            return false;
        }
        MediaSaveDialog saveDialog = new MediaSaveDialog(mediaImageViewBinding.getRoot().getContext());
        // One dispatcher is shared by both buttons, and each button's action also receives the
        // dialog.
        ClickDispatcher2 onSaveClick = new ClickDispatcher2(mediaImageViewBinding, 3, valueOf, imageFragment);
        Lazy dialogBinding = saveDialog.bindingLazy;
        View btnPositive = ((MediaSaveDialogBinding) dialogBinding.getValue()).btnPositive;
        SavePositiveAction positiveAction = new SavePositiveAction(onSaveClick, saveDialog);
        btnPositive.setOnClickListener(new ClickListenerWrapper2(positiveAction, 1));
        View btnNegative = ((MediaSaveDialogBinding) dialogBinding.getValue()).btnNegative;
        SaveNegativeAction negativeAction = new SaveNegativeAction(onSaveClick, saveDialog);
        btnNegative.setOnClickListener(new ClickListenerWrapper2(negativeAction, 1));
        int animationStyle = com.elvatra.qiankun.base.R.style.BottomAnimation;
        // The isShowing guard stops a second long press from showing the open dialog again. 80 is
        // Gravity.BOTTOM, so the window sits at the bottom and uses the BottomAnimation style.
        if (!saveDialog.getDialog().isShowing()) {
            Window window = saveDialog.getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = 80;
                attributes.windowAnimations = animationStyle;
                window.setAttributes(attributes);
            }
            saveDialog.getDialog().show();
        }
        return true;
    }

    /**
     * 0 is View.VISIBLE.
     */
    private static final void initListener$lambda$8$lambda$7$lambda$5(View view) {
        view.setVisibility(0);
    }

    /**
     * 8 is View.GONE.
     */
    private static final void initListener$lambda$8$lambda$7$lambda$6(View view) {
        view.setVisibility(8);
    }

    /**
     * Returns null when the host is not PreviewActivity, and otherwise the path at index i.
     * List.get throws IndexOutOfBoundsException for an index outside the list.
     */
    private final String getData(int i) {
        PreviewActivity previewActivity;
        FragmentActivity activity = getActivity();
        if (activity instanceof PreviewActivity) {
            previewActivity = (PreviewActivity) activity;
        } else {
            previewActivity = null;
        }
        if (previewActivity == null) {
            return null;
        }
        List<String> list = previewActivity.mediaPaths;
        return list.get(i);
    }

    private final ViewPager2.OnPageChangeCallback getPageChangeCallback() {
        return (ViewPager2.OnPageChangeCallback) this.pageChangeCallbackDelegate.getValue();
    }

    /**
     * The player comes from the activity, not this fragment, so every page hosted by the same
     * PreviewActivity reaches it through this getter.
     */
    private final ExoPlayer getPlayer() {
        PreviewActivity previewActivity;
        FragmentActivity activity = getActivity();
        if (activity instanceof PreviewActivity) {
            previewActivity = (PreviewActivity) activity;
        } else {
            previewActivity = null;
        }
        if (previewActivity == null) {
            return null;
        }
        return previewActivity.player$delegate.getValue();
    }

    /**
     * Does nothing when getViewBinding returns null. For videos it hides the PlayerView, then
     * stops the player and detaches it from the view so another page can attach it. It always ends
     * by showing the activity bars.
     */
    final void showImage() {
        MediaImageViewBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.icon.setVisibility(0);
            if (this.type == 1) {
                viewBinding.ivPlay.setVisibility(0);
                viewBinding.playView.setVisibility(8);
                Player player = viewBinding.playView.getPlayer();
                if (player != null) {
                    player.pause();
                    player.stop();
                    viewBinding.playView.setPlayer(null);
                }
            }
            FragmentActivity activity = getActivity();
            PreviewActivity previewActivity = null;
            if (activity instanceof PreviewActivity) {
                previewActivity = (PreviewActivity) activity;
            }
            if (previewActivity != null) {
                previewActivity.setBarsHidden(false);
            }
        }
    }

    /**
     * A null path leaves the still image in place but still hides the bars. When getPlayer returns
     * null, the PlayerView gets null, yet the icon is hidden anyway.
     */
    @UnstableApi
    public final void showVideo(String str) {
        DataSource.Factory factory;
        MediaImageViewBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            if (str != null) {
                viewBinding.ivPlay.setVisibility(8);
                viewBinding.playView.setVisibility(0);
                PlayerView playerView = viewBinding.playView;
                ExoPlayer player = getPlayer();
                if (player != null) {
                    // 2 is C.WAKE_MODE_NETWORK, which holds a Wi-Fi lock as well as a wake lock,
                    // and 1 is C.WAKE_MODE_LOCAL for files.
                    player.setWakeMode(URLUtil.isNetworkUrl(str) ? 2 : 1);
                    // Network sources go through the cache, local ones are read from file.
                    if (URLUtil.isNetworkUrl(str)) {
                        Object value = MediaConfig.thirdHolder.getValue();
                        factory = (DataSource.Factory) value;
                    } else {
                        factory = (FileDataSource.Factory) MediaConfig.mediaSource.getValue();
                    }
                    // setMediaSource replaces whatever the player held before, so starting one
                    // page's video drops the previous page's source.
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(str));
                    player.setMediaSource(mediaSource);
                    player.prepare();
                    player.play();
                } else {
                    player = null;
                }
                playerView.setPlayer(player);
                viewBinding.icon.setVisibility(8);
            }
            FragmentActivity activity = getActivity();
            PreviewActivity previewActivity = null;
            if (activity instanceof PreviewActivity) {
                previewActivity = (PreviewActivity) activity;
            }
            if (previewActivity != null) {
                previewActivity.setBarsHidden(true);
            }
        }
    }

    @Override
    @UnstableApi
    public void initData(Bundle bundle, Bundle bundle2) {
        super.initData(bundle, bundle2);
        // Missing arguments default to position 0, type 0 and playRightNow false. A fragment
        // created without a bundle therefore shows the first path as a still image.
        Bundle arguments = getArguments();
        int positionArg = 0;
        if (arguments != null) {
            positionArg = arguments.getInt("position", 0);
        }
        this.position = positionArg;
        Bundle arguments2 = getArguments();
        int typeArg = 0;
        if (arguments2 != null) {
            typeArg = arguments2.getInt("type", 0);
        }
        this.type = typeArg;
        Bundle arguments3 = getArguments();
        boolean playArg = false;
        if (arguments3 != null) {
            playArg = arguments3.getBoolean("playRightNow", false);
        }
        this.playRightNow = playArg;
        final MediaImageViewBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            final String data = getData(this.position);
            // The image is loaded for videos too and acts as the poster until showVideo hides it.
            viewBinding.icon.setVisibility(0);
            Context context = viewBinding.icon.getContext();
            String valueOf = String.valueOf(data);
            AppCompatImageView appCompatImageView = viewBinding.icon;
            ImageLoader.loadBigImageWithDefault$default(context, valueOf, appCompatImageView, 0, false, 24);
            if (this.type == 1) {
                Logger2 logger2 = Logger2.INSTANCE;
                logger2.debug("VideoPlay", "initVideo position=" + this.position + " sourceUri=" + data);
                // Removes the previous, next, rewind and fast-forward buttons and hides
                // exo_bottom_bar in the default controller. If the layout has no exo_controller,
                // nothing is changed.
                View findViewById = viewBinding.playView.findViewById(R.id.exo_controller);
                if (findViewById != null) {
                    if (findViewById instanceof PlayerControlView) {
                        PlayerControlView playerControlView = (PlayerControlView) findViewById;
                        playerControlView.setShowPreviousButton(false);
                        playerControlView.setShowNextButton(false);
                        playerControlView.setShowRewindButton(false);
                        playerControlView.setShowFastForwardButton(false);
                    }
                    View findViewById2 = findViewById.findViewById(R.id.exo_bottom_bar);
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(8);
                    }
                }
                // playRightNow starts playback at once. Otherwise only the play button is shown,
                // and its click handler receives this fragment and the same path.
                if (this.playRightNow) {
                    showVideo(data);
                } else {
                    viewBinding.ivPlay.setVisibility(0);
                }
                View view = viewBinding.ivPlay;
                ImageVideoClickListener playAction = new ImageVideoClickListener(this, data);
                view.setOnClickListener(new ClickListenerWrapper2(playAction, 1));
            } else {
                // Only non-video items get the long-press save handler.
                viewBinding.icon.setOnLongClickListener(new IconLongClickListener(3, this, viewBinding));
            }
            View view2 = viewBinding.icon;
            IconClickListener iconAction = new IconClickListener(this);
            view2.setOnClickListener(new ClickListenerWrapper2(iconAction, 1));
            FragmentActivity activity = getActivity();
            final PreviewActivity previewActivity = activity instanceof PreviewActivity ? (PreviewActivity) activity : null;
            if (previewActivity != null) {
                // Registered each time initData runs with a binding present. The matching
                // unregister in onDestroyView uses the same lazy instance.
                ViewPager2.OnPageChangeCallback pageChangeCallback = getPageChangeCallback();
                MediaImagePreviewActivityBinding mediaImagePreviewActivityBinding = previewActivity.getViewBinding();
                if (mediaImagePreviewActivityBinding != null) {
                    ViewPager2 viewPager = mediaImagePreviewActivityBinding.viewPager;
                    if (viewPager != null) {
                        viewPager.registerOnPageChangeCallback(pageChangeCallback);
                    }
                }
            }
        }
    }

    @Override
    public void initListener(Bundle bundle, Bundle bundle2) {
        super.initListener(bundle, bundle2);
        MediaImageViewBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // requireNonNull throws NullPointerException when the player layout lacks
            // time_container, because the listener below animates that view.
            final View findViewById = viewBinding.playView.findViewById(com.elvatra.qiankun.media.R.id.time_container);
            Objects.requireNonNull(findViewById);
            // Fades the progress/time group in and out together with the player controller.
            viewBinding.playView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
                @Override
                public final void onVisibilityChanged(int i) {
                    ImageFragment imageFragment = ImageFragment.this;
                    View view = findViewById;
                    Logger2.logger.debug(imageFragment.getLogTag(), StringFormatter.append("controller on visibility=", i));
                    FragmentActivity activity = imageFragment.getActivity();
                    PreviewActivity previewActivity = null;
                    if (activity instanceof PreviewActivity) {
                        previewActivity = (PreviewActivity) activity;
                    }
                    if (previewActivity != null) {
                        // A visible controller (0, View.VISIBLE) shows the bars, and any other
                        // state hides them.
                        previewActivity.setBarsHidden(i != 0);
                    }
                    if (i == 0) {
                        // Fade-in takes 300 ms and runs its DeferredViewAction as a start action.
                        // Fade-out runs its own as an end action, so each takes effect before the
                        // group fades in or after it has faded out.
                        view.animate().alphaBy(0.0f).alpha(1.0f).withStartAction(new DeferredViewAction(view, 3)).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
                    } else {
                        view.animate().alphaBy(1.0f).alpha(0.0f).withEndAction(new DeferredViewAction(view, 4)).setDuration(300L).setInterpolator(new AccelerateInterpolator()).start();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView so the activity's pager stops calling showImage
        // on a fragment whose view is being torn down.
        FragmentActivity activity = getActivity();
        MediaImagePreviewActivityBinding mediaImagePreviewActivityBinding = null;
        PreviewActivity previewActivity = activity instanceof PreviewActivity ? (PreviewActivity) activity : null;
        if (previewActivity != null) {
            ViewPager2.OnPageChangeCallback pageChangeCallback = getPageChangeCallback();
            MediaImagePreviewActivityBinding mediaImagePreviewActivityBinding2 = previewActivity.getViewBinding();
            if (mediaImagePreviewActivityBinding2 != null) {
                mediaImagePreviewActivityBinding = mediaImagePreviewActivityBinding2;
            }
            if (mediaImagePreviewActivityBinding != null) {
                ViewPager2 viewPager = mediaImagePreviewActivityBinding.viewPager;
                if (viewPager != null) {
                    viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                }
            }
        }
        super.onDestroyView();
    }

    /**
     * Both hiding and showing the fragment reset it to the still image, because showImage runs
     * whatever z is.
     */
    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.debug("VideoPlay", StringFormatter.append("onHiddenChanged position=", this.position));
        showImage();
    }

    @Override
    public void onPause() {
        // Leaving the foreground stops any playing video and returns the page to the still image
        // with the bars shown.
        super.onPause();
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.debug("VideoPlay", StringFormatter.append("onPause position=", this.position));
        showImage();
    }
}
