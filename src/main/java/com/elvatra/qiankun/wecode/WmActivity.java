/*
 * Shows a web-module screen by placing a WmComponent fragment in the activity's container view,
 * configured with WmOptions carried in the launching intent. Callers start it through startWm,
 * which puts the options under KEY_WM_OPTIONS. The component is built lazily on first use: it gets
 * the user proxy and a Bundle holding the same options read back from the intent. Back presses go
 * to the component, and the activity finishes only when onWmBackProcess is called.
 */
package com.elvatra.qiankun.wecode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;

import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmBackProcess;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmruntime.databinding.WmActivityBinding;
import com.huawei.it.wmruntime.fragment.WmComponent;
import com.huawei.it.wmruntime.model.WmUserProxyDefault;
import com.elvatra.qiankun.base.mvvm.BindingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.core.IntentExtras;
import app.core.LazyFactory;
import kotlin.Lazy;

import java.io.Serializable;

public final class WmActivity extends BindingActivity<WmActivityBinding> implements IWmBackProcess {

    /**
     * One key is used for both the intent extra and the fragment argument, so the options keep the
     * same name in the Intent and in the Bundle.
     */
    private static final String KEY_WM_OPTIONS = "KEY_WM_OPTIONS";
    public static final Companion Companion = new Companion();

    private final Lazy mWmUserProxy$delegate;
    private final Lazy mWmComponent$delegate;

    public WmActivity() {
        // Both delegates are lazy, so getBind and getIntent are not called from the constructor,
        // before the activity is attached.
        mWmUserProxy$delegate = LazyFactory.lazy(() -> new WmUserProxyDefault(getBind()));
        mWmComponent$delegate = LazyFactory.lazy(() -> {
            WmComponent component = new WmComponent();
            component.setUserProxy(getMWmUserProxy());
            Bundle bundle = new Bundle();
            // The options are read from the intent when the component is first built, which here
            // is during initView.
            bundle.putSerializable(KEY_WM_OPTIONS, getWmOptions());
            component.setArguments(bundle);
            return component;
        });
    }

    private WmUserProxyDefault getMWmUserProxy() {
        return (WmUserProxyDefault) mWmUserProxy$delegate.getValue();
    }

    private WmComponent getMWmComponent() {
        return (WmComponent) mWmComponent$delegate.getValue();
    }

    private WmOptions getWmOptions() {
        Intent intent = getIntent();
        WmOptions options = null;
        if (intent != null) {
            Serializable serializable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = IntentExtras.getWmOptions(intent);
            } else {
                Serializable extra = intent.getSerializableExtra(KEY_WM_OPTIONS);
                // A serializable extra of another type becomes null, so the cast below cannot
                // throw; a missing intent also yields null options.
                serializable = extra instanceof WmOptions ? extra : null;
            }
            options = (WmOptions) serializable;
        }
        return options;
    }

    @Override
    public String[] permissions() {
        return new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    }

    @Override
    public void initListener(Bundle savedInstanceState, Intent intent) {
        // Adding the callback with enabled set to true makes it take every back press while its
        // owner is active.
        getOnBackPressedDispatcher().addCallback(getBind(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WmLog.i(getLogTag(), "onBackPressed");
                // The activity does not finish here; closing happens in onWmBackProcess.
                getMWmComponent().onBackPressed(WmActivity.this);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        WmLog.i(getLogTag(), "onCreate with saveInstanceState" + (savedInstanceState != null));

        ViewBinding viewBinding = getViewBinding();
        // Throws before the transaction if the binding is null, instead of failing later on the
        // container id.
        Intrinsics.checkNotNull(viewBinding);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(((WmActivityBinding) viewBinding).wmActivityContainer.getId(), getMWmComponent())
                .commit();
    }

    @Override
    public void onWmBackProcess() {
        WmLog.i(getLogTag(), "onWmBackProcess");
        finish();
    }


    /**
     * Static entry point that forwards to the Companion instance.
     */
    public static void startWm(Context context, WmOptions options) {
        Companion.startWm(context, options);
    }

    public static final class Companion {

        private Companion() {}

        public final void startWm(Context context, WmOptions options) {
            Intent intent = new Intent(context, WmActivity.class);
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(KEY_WM_OPTIONS, options);
            context.startActivity(intent);
        }
    }
}
