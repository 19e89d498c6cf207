/*
 * Shows one WmSandbox built from the KEY_WM_OPTIONS argument and forwards lifecycle and back
 * events to it. Depending on the cache mode, the sandbox is either created fresh or taken from the
 * runtime's sandbox pool. A pooled sandbox is switched to attached, then loaded, reloaded or given
 * new options. Some failures fall back to a fresh sandbox, and the others return an error view
 * from the wm_fragment layout. Pause, resume, back and onDestroyView act on the sandbox only while
 * mSandbox is set, and the proxy shell reports this fragment as the renderer.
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

import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmBackProcess;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmTransferManager;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.WmRuntime;
import com.huawei.it.wmruntime.databinding.WmFragmentBinding;
import com.huawei.it.wmruntime.model.WmUserProxyShell;
import com.huawei.it.wmruntime.prepare.WmPrepareTask;
import com.huawei.it.wmruntime.view.WmSandbox;

import core.StringFormatter;

/**
 * Shows a WmSandbox, either newly created or taken from the sandbox pool.
 */
@Keep
public class WmFragment extends Fragment {
    private static final String TAG = "wema:runtime:WmFragment";

    private WmSandbox mSandbox;

    /**
     * Wraps the caller's user proxy and reports this fragment as the renderer.
     */
    private WmUserProxyShell mWmUserProxyShell = new WmUserProxyShell() {
        @Override
        public void onWmClose(Fragment wmComponent, Fragment renderer) {
            // Whatever renderer the sandbox passes, the caller sees this fragment, which lets
            // WmComponent remove exactly this child from its stack.
            super.onWmClose(wmComponent, WmFragment.this);
        }

        @Override
        public boolean onWmStartWm(Fragment wmComponent, Fragment renderer, WmOptions options) {
            return super.onWmStartWm(wmComponent, WmFragment.this, options);
        }
    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WmLog.i(TAG, "onCreateView");
        WmOptions wmOptions = (WmOptions) getArguments().getSerializable("KEY_WM_OPTIONS");
        // cache mode 1 always creates a new sandbox
        return wmOptions.getCacheMode() == 1 ?
                readySandboxDefault(wmOptions) :
                readySandboxFromPool(inflater, container, wmOptions);
    }

    @Override
    public void onDestroyView() {
        WmLog.i(TAG, "onDestroy");

        if (mSandbox != null) {
            // state 3: attached
            if (mSandbox.getSandboxState() == 3) {
                mSandbox.switchToDetached();
            } else {
                mSandbox.destroy();
            }
            // Cleared before super so pause, resume and back no longer reach a released sandbox.
            mSandbox = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWmUserProxyShell = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSandbox != null) {
            mSandbox.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSandbox != null) {
            mSandbox.onResume();
        }
    }

    private View readyErrorNotice(LayoutInflater inflater, ViewGroup container, String message) {
        WmLog.w(TAG, "readyErrorNotice " + message);

        // Used only when no sandbox is shown; mSandbox stays null, so a back press then goes
        // straight to the caller.
        WmFragmentBinding dataBinding = (WmFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.wm_fragment,
                container, false);
        dataBinding.errorMsg.setText(message);

        return dataBinding.getRoot();
    }

    private WmSandbox readySandboxDefault(WmOptions wmOptions) {
        WmLog.i(TAG, "readySandboxDefault");

        // The proxy is set before loadWm so that load events reach the caller.
        mSandbox = new WmSandbox(getContext());
        mSandbox.setUserProxy(mWmUserProxyShell);
        mSandbox.loadWm(wmOptions);

        return mSandbox;
    }

    private View readySandboxFromPool(LayoutInflater inflater, ViewGroup container, WmOptions wmOptions) {
        WmPrepareTask prepareTask = WmRuntime.sandboxPool().prepare(wmOptions);
        // A null task from the pool yields the error view rather than a sandbox.
        if (prepareTask == null) {
            return readyErrorNotice(inflater, container, "options is bad");
        }

        // A released task cannot supply a sandbox, so a fresh one is built from these options.
        if (prepareTask.isReleased()) {
            WmLog.e(TAG, "readySandboxFromPool task is released");
            return readySandboxDefault(wmOptions);
        }

        // The task has not built its sandbox yet, so it is created now, wired to the proxy and
        // loaded with these options.
        if (prepareTask.getSandbox() == null) {
            WmLog.i(TAG, "readySandboxFromPool task not executed, so use new options executed");
            mSandbox = prepareTask.readySandbox(getContext());
            mSandbox.setUserProxy(mWmUserProxyShell);
            mSandbox.loadWm(wmOptions);
            return mSandbox;
        }

        int sandboxState = prepareTask.getSandbox().getSandboxState();
        // only states 2 and 3 (attached) are handled here
        if (sandboxState == 2
                || sandboxState == 3) {
            if (sandboxState == 2) {
                // The state is read again after the switch; any result other than 3 yields the
                // error view, and mSandbox is left unset.
                prepareTask.getSandbox().switchToAttached(getContext());
                if (prepareTask.getSandbox().getSandboxState() == 3) {
                    mSandbox = prepareTask.getSandbox();
                    mSandbox.setUserProxy(mWmUserProxyShell);
                    updateSandboxOptions(wmOptions);
                } else {
                    return readyErrorNotice(inflater, container, "switch sandbox state fail");
                }
            } else {
                // already attached elsewhere, so create a new sandbox instead
                WmLog.w(TAG, "readySandboxFromPool sandbox is attached");
                return readySandboxDefault(wmOptions);
            }
        } else {
            // unknow state
            return readyErrorNotice(inflater, container, StringFormatter.format("unknow sandbox state\uff1a", sandboxState));
        }

        return mSandbox;
    }

    private void updateSandboxOptions(WmOptions wmOptions) {
        // A pooled sandbox that is still loading is loaded with the new options instead; only a
        // finished load goes on to the cache-mode branches.
        if (!mSandbox.getLoadState().isSuccess()) {
            WmLog.i(TAG, "readySandboxFromPool task executed, but sandbox is loading, so use new options override load");
            mSandbox.loadWm(wmOptions);
            return;
        }

        if (wmOptions.getCacheMode() == 2) { // reload the main url with the new options
            WmLog.i(TAG, "readySandboxFromPool task executed, and sandbox loaded, so use new options reloadMainUrl");
            mSandbox.reloadMainUrl(wmOptions);
            mSandbox.notifyLoadSuccess();
        } else if (wmOptions.getCacheMode() == 3) { // keep the page, hand the new options to H5
            WmLog.i(TAG, "readySandboxFromPool task executed, and sandbox loaded, so use new options notify H5");
            mSandbox.updateOptions(wmOptions);
            // The params are stored in WmTransferManager under the instance id plus ":params", for
            // example "abc:params" for instance id abc.
            WmTransferManager.getInstance().put(wmOptions.getInstanceId() + ":params", wmOptions.getParams());
            mSandbox.notifyLoadSuccess();
        } else {
            // Any other mode leaves the loaded page as it was; mode 1 never gets here because
            // onCreateView builds a fresh sandbox for it.
            WmLog.e(TAG, "unknow cacheMode: " + wmOptions.getCacheMode());
        }
    }

    /**
     * Passes the back press to the sandbox, or straight to the caller if there is none.
     *
     * @param backProcess callback run when the back press is not consumed
     */
    public void onBackPressed(IWmBackProcess backProcess) {
        WmLog.i(TAG, "onBackPressed");
        if (mSandbox != null) {
            WmLog.i(TAG, "notify sandbox to process back");
            mSandbox.onBackPressed(backProcess);
        } else {
            WmLog.i(TAG, "sandbox is null, notify caller");
            if (backProcess != null) {
                backProcess.onWmBackProcess();
            }
        }
    }

    public void setUserProxy(IWmUserProxy userProxy) {
        // Only the caller's proxy is replaced, while the shell the sandbox holds stays the same,
        // so a sandbox that already exists sees the change.
        mWmUserProxyShell.setProxy(userProxy);
    }

}
