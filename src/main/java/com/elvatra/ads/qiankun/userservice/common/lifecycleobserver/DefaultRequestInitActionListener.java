/*
 * Switches an Activity's or Fragment's screen between a loading layout, an error layout and the
 * content view in response to transaction callbacks. Loading and error layouts are inflated lazily
 * from ViewStubs under the owner's root view, and the content view is looked up by id; each is
 * cached in a field until onDestroy clears it. Every switch goes through show, which uses a
 * ViewReferences registry of soft references built around the common_content view: each registered
 * view other than the target is set GONE, and the target is registered and made VISIBLE.
 */
package com.elvatra.ads.qiankun.userservice.common.lifecycleobserver;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ViewReferences;
import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager.BaseLifecycleObserver;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionListener;

import java.lang.ref.SoftReference;
import java.util.Iterator;

/**
 * 仅适用于Activity和Fragment
 */
public class DefaultRequestInitActionListener extends BaseLifecycleObserver implements TransactionListener {
    protected @Nullable View mLayoutLoading;
    protected @Nullable View mLayoutDefault;
    private @Nullable View mRootView;
    protected @Nullable View mContent;
    /**
     * Created lazily by getViewShowController and kept across onDestroy.
     */
    protected ViewReferences mViewShowController;
    /**
     * Picks the error page image per error code; fixed at construction to
     * EmptyImageViewResReplacement.
     */
    private final ImageViewResReplacement imageViewResReplacement;

    public DefaultRequestInitActionListener(@NonNull LifecycleOwner owner) {
        super(owner);
        this.imageViewResReplacement = new EmptyImageViewResReplacement();
    }

    /**
     * Resolves once and caches the result: a Fragment's view or an Activity's decor view. It stays
     * null, and is retried on the next call, while the owner is gone, is neither type, or is a
     * Fragment without a view yet.
     */
    private View getRootView() {
        if (mRootView == null) {
            LifecycleOwner lifecycleOwner = getLifecycleOwner();
            if (lifecycleOwner != null) {
                if (lifecycleOwner instanceof Fragment) {
                    mRootView = ((Fragment) lifecycleOwner).getView();
                } else if (lifecycleOwner instanceof Activity) {
                    mRootView = ((Activity) lifecycleOwner).getWindow().getDecorView();
                }
            }
        }
        return mRootView;
    }

    /**
     * A ViewStub can be inflated only once and is replaced in the hierarchy, so the first
     * inflation is cached and later calls reuse it. If the stub is missing, mLayoutDefault stays
     * null and show(null) hides every registered view.
     */
    private void inflateDefaultView(@Nullable View.OnClickListener retry) {
        if (mLayoutDefault == null) {
            View parent = getRootView();
            if (parent == null) return;
            ViewStub viewStub = parent.findViewById(R.id.common_stub_load_error);
            if (viewStub != null) {
                mLayoutDefault = viewStub.inflate();
            }
        }
        // A null retry leaves any listener set by an earlier failure in place.
        if (retry != null) {
            setLayoutDefaultOnClickListener(mLayoutDefault, retry);
        }
        show(mLayoutDefault);
    }

    /**
     * Maps an error code to a drawable resource id for the error page image.
     */
    public interface ImageViewResReplacement {
        @DrawableRes int getRes(int errorCode);
    }

    /**
     * Built on first call around the common_content view; stays null until a root view exists, and
     * while it is null show does nothing.
     */
    public ViewReferences getViewShowController() {
        if (mViewShowController == null) {
            View rootView = getRootView();
            if (rootView != null) {
                View mContentWrapper = rootView.findViewById(R.id.common_content);
                mViewShowController = new ViewReferences(mContentWrapper);
            }
        }
        return mViewShowController;
    }

    @CallSuper
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cached views are dropped so the destroyed owner's hierarchy is not held; the next use
        // resolves them again from the root view.
        mRootView = null;
        mLayoutLoading = null;
        mContent = null;
        mLayoutDefault = null;
    }

    @Override
    public void onFailure(int errorCode, @Nullable String errorMessage, String message, @Nullable View.OnClickListener errorPageClickReTry) {
        // errorMessage is not read. With a retry listener the text is the retry-for-reason format
        // wrapping message, or wrapping the network-unavailable string when errorCode is -500;
        // without one, message is shown unchanged. Example: code 404, message "timeout", retry set
        // gives the retry format with "timeout".
        inflateDefaultView(errorPageClickReTry);
        if (mLayoutDefault == null) {
            return;
        }
        TextView textView = mLayoutDefault.findViewById(R.id.common_text);
        if (textView != null) {
            if (errorPageClickReTry != null) {
                // -500: network unavailable
                if (errorCode == -500) {
                    message = ResourceUtils.getFormattedString(R.string.adsc_common_retry_for_reason, ResourceUtils.getString(R.string.adsc_common_network_unavailable));
                } else {
                    message = ResourceUtils.getFormattedString(R.string.adsc_common_retry_for_reason, message);
                }
            }
            textView.setText(message);
        }

        ImageView imageView = mLayoutDefault.findViewById(R.id.common_img);
        if (imageView != null) {
            // With EmptyImageViewResReplacement the id is 0, and setImageResource(0) leaves the
            // ImageView without a drawable.
            imageView.setImageResource(imageViewResReplacement.getRes(errorCode));
        }
    }

    @Override
    public void onLoading() {
        // Same lazy, one-time ViewStub inflation as the error layout, using the loading stub.
        if (mLayoutLoading == null) {
            View parent = getRootView();
            if (parent == null) return;
            ViewStub viewStub = parent.findViewById(R.id.common_stub_loading);
            if (viewStub != null) {
                mLayoutLoading = viewStub.inflate();
            }
        }
        show(mLayoutLoading);
    }

    @Override
    public void onSuccess() {
        // The content view is not inflated, only looked up by common_content, the same id that
        // getViewShowController wraps.
        if (mContent == null) {
            View parent = getRootView();
            if (parent == null) return;
            mContent = parent.findViewById(R.id.common_content);
        }
        show(mContent);
    }

    /**
     * A null layout is ignored; a null listener removes any click handler already on the layout.
     */
    public void setLayoutDefaultOnClickListener(@Nullable View layoutError, @Nullable View.OnClickListener clickListener) {
        if (layoutError != null) {
            layoutError.setOnClickListener(clickListener);
        }
    }

    /**
     * Makes view the one visible view among those registered: every other entry is set GONE, the
     * view's old entry is removed, and a fresh soft reference is appended and stored as viewRef.
     * Example: with loading and error registered, show(content) hides both and appends content; a
     * later show(error) hides loading and content and moves error to the end. Passing null hides
     * every registered view and registers nothing.
     */
    public void show(@Nullable View view) {
        ViewReferences showController = getViewShowController();
        if (showController != null) {
            // The explicit iterator lets the matching entry be removed during the walk without a
            // ConcurrentModificationException.
            for (Iterator<SoftReference<View>> it = showController.references.iterator(); it.hasNext(); ) {
                SoftReference<View> w = it.next();
                if (view == null || w.get() != view) {
                    if (w != null && w.get().getVisibility() != View.GONE) {
                        w.get().setVisibility(View.GONE);
                    }
                } else {
                    it.remove();
                }
            }
            if (view != null) {
                showController.viewRef = new SoftReference<>(view);
                showController.references.add(showController.viewRef);
                // Visibility is only written when it differs, so an already visible view is left
                // alone.
                if (showController.viewRef != null && showController.viewRef.get() != null && showController.viewRef.get().getVisibility() != View.VISIBLE) {
                    showController.viewRef.get().setVisibility(View.VISIBLE);
                }
            }
        }

    }

}
