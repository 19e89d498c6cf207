/*
 * Routes close, start and back events through a stack of WmFragment children held in the child
 * fragment manager. On view creation it adds a first WmFragment built from the KEY_WM_OPTIONS
 * argument or, when children were restored, gives them the shared proxy shell. A start request
 * that the caller's proxy does not handle pushes another WmFragment on top. A close or an
 * unconsumed back press removes a child only while more than one remains; otherwise the event goes
 * on to the caller's proxy or back callback.
 */
package com.huawei.it.wmruntime.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmBackProcess;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmListUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.databinding.WmComponentBinding;
import com.huawei.it.wmruntime.model.WmBackProcessProxy;
import com.huawei.it.wmruntime.model.WmUserProxyShell;

import app.core.ListUtils;

import java.util.List;

/**
 * Hosts a stack of WmFragment instances in its child fragment manager.
 */
@Keep
public class WmComponent extends Fragment {
    private static final String TAG = "wema:runtime:WmComponent";

    private WmComponentBinding mDataBinding;
    /**
     * Wraps the caller's user proxy: closing first tries to unload a child fragment,
     * starting loads a new WmFragment unless the wrapped proxy handled it.
     */
    private WmUserProxyShell mWmUserProxyShell = new WmUserProxyShell() {
        @Override
        public void onWmClose(Fragment wmComponent, Fragment renderer) {
            // renderer is the child that asked to close; it is removed only if another child
            // stays, otherwise the close goes to the caller's proxy with this component as
            // wmComponent.
            if (unloadWm(renderer)) {
                return;
            }
            super.onWmClose(WmComponent.this, renderer);
        }

        @Override
        public boolean onWmStartWm(Fragment wmComponent, Fragment renderer, WmOptions options) {
            // The wrapped proxy sees this component, not the child, as wmComponent.
            boolean hasStart = super.onWmStartWm(WmComponent.this, renderer, options);
            if (!hasStart) {
                loadWm(options);
            }
            // The start is always reported as handled, whether the caller took it or a new child
            // was pushed.
            return true;
        }
    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WmLog.i(TAG, "onCreateView");
        // The arguments must be set and hold WmOptions under this key, the same key loadWm uses
        // for each child, so the first child gets the options this component was created with.
        WmOptions wmOptions = (WmOptions) getArguments().getSerializable("KEY_WM_OPTIONS");

        mDataBinding = (WmComponentBinding) DataBindingUtil.inflate(inflater, R.layout.wm_component, container, false);
        // Runs before the root is returned; the commit is asynchronous, so the child attaches
        // after the view is in place. Restored children are kept and given the proxy instead.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (WmListUtil.isEmpty(fragments)) {
            loadWm(wmOptions);
        }
        // A recreated child starts with a fresh shell and no proxy, so each restored WmFragment is
        // rewired here; a child just added by loadWm is not yet in this list and already has the
        // proxy.
        for (Fragment fragment : fragments) {
            if (fragment instanceof WmFragment) {
                ((WmFragment) fragment).setUserProxy(mWmUserProxyShell);
            }
        }

        return mDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind releases the binding's view references, and the field is nulled because the
        // fragment can outlive its view.
        mDataBinding.unbind();
        mDataBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWmUserProxyShell = null;
    }

    public void setUserProxy(IWmUserProxy userProxy) {
        mWmUserProxyShell.setProxy(userProxy);
    }

    private void loadWm(WmOptions wmOptions) {
        WmLog.i(TAG, "loadWm");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        WmFragment wmFragment = new WmFragment();
        // The proxy is set before the commit so the child can report close and start events as
        // soon as it builds its sandbox.
        wmFragment.setUserProxy(mWmUserProxyShell);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WM_OPTIONS", wmOptions);
        wmFragment.setArguments(bundle);

        // add keeps the previous child in the container, which forms the stack that unloadWm and
        // onBackPressed pop.
        transaction.add(R.id.wm_component_container, wmFragment);
        transaction.commit();
    }

    /**
     * Removes a child fragment when more than one is present.
     *
     * @param renderer the fragment to remove, or null to pick one from the child list
     * @return true if a fragment was removed
     */
    private boolean unloadWm(Fragment renderer) {
        WmLog.i(TAG, "unloadWm");
        FragmentManager manager = getChildFragmentManager();
        List<Fragment> fragments = manager.getFragments();

        if (WmListUtil.isEmpty(fragments)) {
            WmLog.i(TAG, "No fragments to unload");
            return false;
        }

        WmLog.d(TAG, "Current fragment count: " + fragments.size());

        // Example: with two children a close removes one and returns true; with one child nothing
        // changes and the caller decides.
        if (fragments.size() > 1) {
            if (renderer == null) {
                // With no renderer, the last (topmost) fragment is unloaded.
                renderer = ListUtils.get(fragments, 1);
            }
            WmLog.i(TAG, "Unloading fragment: " + renderer.getClass().getSimpleName());

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(renderer);
            // commitNow finishes the removal before returning, so a later getFragments call
            // already sees the shorter list.
            transaction.commitNow();
            return true;
        }

        WmLog.i(TAG, "Only one fragment remains, skipping unload");
        return false;
    }

    public void onBackPressed(IWmBackProcess wmBackProcess) {
        WmLog.i(TAG, "onBackPressed");
        WmBackProcessProxy wmBackProcessProxy = new WmBackProcessProxy(wmBackProcess);
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if (WmListUtil.isEmpty(fragments)) {
            WmLog.i(TAG, "fragments is empty, notify caller");
            wmBackProcessProxy.onWmBackProcess();
            return;
        }

        // The last (topmost) child gets the back press first.
        Fragment currFragment = ListUtils.get(fragments, 1);
        if (currFragment instanceof WmFragment) {
            WmLog.i(TAG, "notify currFragment to process");
            ((WmFragment) currFragment).onBackPressed(() -> {
                WmLog.i(TAG, "currFragment not process, so continue");
                onBackPressedContinue(wmBackProcessProxy);
            });
        } else {
            WmLog.i(TAG, "currFragment is not WmFragment, so continue");
            onBackPressedContinue(wmBackProcessProxy);
        }
    }

    private void onBackPressedContinue(WmBackProcessProxy wmBackProcessProxy) {
        WmLog.i(TAG, "onBackPressedContinue");
        // Passing null lets unloadWm choose the topmost child itself.
        boolean done = unloadWm(null);
        if (done) {
            WmLog.i(TAG, "has unload top");
        } else {
            WmLog.i(TAG, "not unload, notify caller");
            // At most one child is left, so the back press goes to the caller.
            wmBackProcessProxy.onWmBackProcess();
        }
    }

}
