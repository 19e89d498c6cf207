/*
 * Hosts one GLRenderPoxyTextureView inside a full-size FrameLayout and shows it as the fragment's
 * UI. onCreate builds the container and the view and binds a Handler to the main looper, so
 * onCreate must run before anything else here takes effect. onCreateView hands back that prebuilt
 * container, and pause/resume are forwarded to the view. refreshTextureView posts a
 * CommandUpdateTask to the main thread. The static reattachTextureView lets outside code trigger
 * the private reattachView, which removes the view and adds it back with the same layout params.
 */
package com.huawei.ads.glrender;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.CommandUpdateTask;

public class GLRenderProxyTexViewFragment extends Fragment {
    private static final String TAG = "GLRenderProxyTexViewFragment";

    /**
     * Container and view are both built in onCreate and stay null before it, which is why
     * reattachView and the lifecycle callbacks test for null.
     */
    private ViewGroup mContainerLayout = null;
    private GLRenderPoxyTextureView mView = null;
    /**
     * The same MATCH_PARENT params are used for the first add and for every re-add, so a
     * reattached view keeps filling the container.
     */
    private ViewGroup.LayoutParams mLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Stays null until onCreate, so refreshTextureView called earlier returns without posting
     * anything.
     */
    private Handler mMainThreadHandler = null;

    public static void reattachTextureView(GLRenderProxyTexViewFragment fragment) {
        fragment.reattachView();
    }

    /**
     * Removing and then adding puts the view back as the container's last child; before onCreate
     * both fields are null and nothing happens.
     */
    private void reattachView() {
        if (mView != null && mContainerLayout != null) {
            mContainerLayout.removeView(mView);
            mContainerLayout.addView(mView, mLayoutParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler is bound to the main looper, so tasks posted through it run on the UI
        // thread, where view-tree changes such as reattachView must happen.
        mMainThreadHandler = new Handler(this.getContext().getMainLooper());

        FragmentActivity activity = getActivity();

        // Create Container which contains glrender view
        mContainerLayout = new FrameLayout(activity);
        mContainerLayout.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // create and add glrender view
        mView = new GLRenderPoxyTextureView(activity);
        mContainerLayout.addView(mView, mLayoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the container built in onCreate each time; the inflater, parent and saved state
        // are not used.
        return mContainerLayout;
    }

    @Override
    public void onDestroy() {
        LogUtils.i(TAG, "onDestroy() called");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        LogUtils.i(TAG, "onPause() called");
        super.onPause();
        if (mView != null) {
            mView.onPause();
        }
    }

    @Override
    public void onResume() {
        LogUtils.i(TAG, "onResume() called");
        super.onResume();
        if (mView != null) {
            mView.onResume();
        }
    }

    public void refreshTextureView() {
        // A null handler means onCreate has not run yet, so there is no view to refresh.
        if (mMainThreadHandler == null) {
            return;
        }
        // remove and re-add the texture view on the main thread
        mMainThreadHandler.post(new CommandUpdateTask(this, 18));
    }
};
