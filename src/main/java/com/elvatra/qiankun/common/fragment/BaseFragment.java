/*
 * Base fragment that inflates contentLayoutId and, once the view exists, runs initView,
 * initListener and initData in that order with the fragment arguments. In onCreate it registers
 * two result launchers, one to start activities and one to request permissions. launcher and
 * requestMultiplePermissions store one callback each and launch. handleActivityResult and
 * handlePermissionsResult log each result under the subclass name and pass it to that stored
 * callback. Callbacks and handler messages are dropped in onDestroyView and the launchers in
 * onDestroy.
 */
package com.elvatra.qiankun.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.core.FragmentResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.PresenterBase;
import app.core.WeakCallbackHandler;

import java.lang.ref.Reference;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements PresenterBase {
    /**
     * Created lazily by getHandler and kept across views; onDestroyView clears its callback
     * reference and pending messages but keeps the instance.
     */
    private WeakCallbackHandler mHandler;

    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * Holds only the callback from the latest launcher call; onDestroyView sets it to null.
     */
    private ActivityResultCallback<ActivityResult> mCallback;

    private ActivityResultLauncher<String[]> mPermissionsRequest;

    private ActivityResultCallback<Map<String, Boolean>> mRequestPermissionsCallback;

    /**
     * Layout to inflate when no view exists yet; 0 means nothing is inflated.
     */
    public abstract int contentLayoutId();

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public final WeakCallbackHandler getHandler() {
        // The handler binds to the looper of whichever thread calls first; on a thread with no
        // looper, checkNotNull throws here.
        if (this.mHandler == null) {
            Looper myLooper = Looper.myLooper();
            Intrinsics.checkNotNull(myLooper);
            mHandler = new WeakCallbackHandler(myLooper);
        }

        WeakCallbackHandler weakCallbackHandler = mHandler;
        Intrinsics.checkNotNull(weakCallbackHandler);
        return weakCallbackHandler;
    }

    /**
     * Views are set up before listeners, and listeners before data, so each step can rely on the
     * one before it.
     */
    public void init(Bundle savedInstanceState, Bundle args) {
        initView(savedInstanceState, args);
        initListener(savedInstanceState, args);
        initData(savedInstanceState, args);
    }

    public void initData(Bundle savedInstanceState, Bundle args) {
    }

    public void initListener(Bundle savedInstanceState, Bundle args) {
    }

    public void initView(Bundle savedInstanceState, Bundle args) {
    }

    /**
     * Only the latest callback is kept, so a second launch before the first result replaces the
     * earlier callback. After onDestroy the launcher is null and the launch is silently
     * skipped.
     */
    @Override
    public void launcher(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        mCallback = callback;
        ActivityResultLauncher<Intent> launcher = this.mLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        }
    }

    public boolean launcherEnable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens during onCreate because registerForActivityResult throws
        // IllegalStateException once the fragment is past creation.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentResultCallback(this, 0));
        mPermissionsRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new FragmentResultCallback(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getView() is normally still null at this point, so the overload below inflates the
        // layout.
        return onCreateView(getView(), inflater, container, savedInstanceState);
    }

    public View onCreateView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (view == null) {
            int layoutId = contentLayoutId();
            // With a zero layout id the view stays null, the fragment has no UI, and the framework
            // never calls onViewCreated, so init does not run.
            if (layoutId != 0) {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                view = inflater.inflate(layoutId, container, false);
            }

            return view;
        } else {
            return view;
        }
    }

    public static void handleActivityResult(BaseFragment this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Logger2 logger = Logger2.instance;
        String simpleName = this$0.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Each result is logged under the concrete subclass name before it is forwarded.
        logger.log(simpleName, it);
        // Without a stored callback, for example after onDestroyView, the result is only logged.
        ActivityResultCallback<ActivityResult> callback = this$0.mCallback;
        if (callback != null) {
            callback.onActivityResult(it);
        }
    }

    public static void handlePermissionsResult(BaseFragment this$0, Map it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Logger2 logger = Logger2.instance;
        String simpleName = this$0.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        logger.log(simpleName, it);
        // Uses the callback from the latest requestMultiplePermissions call; the map goes from
        // permission name to granted flag.
        ActivityResultCallback<Map<String, Boolean>> callback = this$0.mRequestPermissionsCallback;
        if (callback != null) {
            callback.onActivityResult(it);
        }
    }

    @Override
    public void onDestroyView() {
        WeakCallbackHandler weakCallbackHandler = mHandler;
        if (weakCallbackHandler != null) {
            Reference callbackRef = weakCallbackHandler.callbackRef;
            if (callbackRef != null) {
                // Clearing the reference stops the handler from reaching a callback tied to the
                // old view.
                callbackRef.clear();
            }

            // A null token removes every pending callback and message on this handler.
            weakCallbackHandler.removeCallbacksAndMessages((Object) null);
        }

        // Launchers are registered in onCreate, so they are kept until onDestroy and a new view on
        // the same fragment instance can still launch.
        mCallback = null;
        mRequestPermissionsCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLauncher = null;
        mPermissionsRequest = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when no arguments were set, so init overrides must handle a null
        // args.
        init(savedInstanceState, getArguments());
    }

    public String[] permissions() {
        return new String[0];
    }

    /**
     * Like launcher, this keeps only the latest callback and does nothing once the fragment is
     * destroyed.
     */
    public final void requestMultiplePermissions(String[] permissions, ActivityResultCallback<Map<String, Boolean>> callback) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        mRequestPermissionsCallback = callback;
        ActivityResultLauncher<String[]> launcher = mPermissionsRequest;
        if (launcher != null) {
            launcher.launch(permissions);
        }
    }
}
