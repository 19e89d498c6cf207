/*
 * Hosts one WmComponent fragment that fills the screen, passing it the WmOptions extra that
 * launched this activity and a user proxy built on this activity. onCreate sets up the data-bound
 * layout and applies the layout helper. It then calls initWm, which reuses a component the
 * fragment manager restored into the container or else adds a new one. Back presses go to the
 * component instead of finishing directly, and the activity finishes itself in onWmBackProcess.
 * onDestroy unbinds the layout and nulls the binding, component and proxy fields.
 */
package com.huawei.it.wmruntime.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmBackProcess;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmAndroidBug5497Workaround;
import com.huawei.it.wmcore.utils.WmScreenUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.databinding.WmActivityBinding;
import com.huawei.it.wmruntime.fragment.WmComponent;
import com.huawei.it.wmruntime.model.WmUserProxyDefault;

/**
 * 小程序页面
 */
@Keep
public class WmActivity extends AppCompatActivity implements IWmBackProcess {
    private static final String TAG = "wema:runtime:WmActivity";

    private WmComponent mWmComponent;
    /**
     * Built when the field is initialized, so it exists before onCreate runs; the same instance
     * goes to whichever component initWm ends up using.
     */
    private WmUserProxyDefault mWmUserProxy = new WmUserProxyDefault(this);
    private WmActivityBinding mDataBinding;

    private WmOptions getWmOptions() {
        // Returns null when the intent has no such extra, and the cast throws ClassCastException
        // if the extra holds a different Serializable type.
        return (WmOptions) getIntent().getSerializableExtra("KEY_WM_OPTIONS");
    }

    /**
     * Adds a fresh WmComponent to the container unless a restored one is already there, in which
     * case that one is reused and given the user proxy. A new component receives the same
     * "KEY_WM_OPTIONS" extra that launched this activity.
     */
    private void initWm() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager puts the previous component back
        // into the container, and adding another would stack a second one. The restored instance
        // was not built here, so it is given this activity's proxy again.
        if (fragmentManager.findFragmentById(R.id.wm_activity_container) instanceof WmComponent) {
            mWmComponent = (WmComponent) fragmentManager.findFragmentById(R.id.wm_activity_container);
            mWmComponent.setUserProxy(mWmUserProxy);
            return;
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        mWmComponent = new WmComponent();
        mWmComponent.setUserProxy(mWmUserProxy);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WM_OPTIONS", getWmOptions());
        mWmComponent.setArguments(bundle);

        beginTransaction.add(R.id.wm_activity_container, mWmComponent);
        // commit is asynchronous, so the fragment attaches after initWm returns, not during it.
        beginTransaction.commit();
    }

    public int getLayoutResId() {
        return R.layout.wm_activity;
    }

    @Override
    public void onBackPressed() {
        WmLog.i(TAG, "onBackPressed");
        // super is not called, so the default back action does not run here; the component gets
        // this activity, which implements IWmBackProcess, and closing is left to onWmBackProcess.
        mWmComponent.onBackPressed(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WmScreenUtil.setFullScreen(this, newConfig.orientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WmLog.i(TAG, "onCreate with saveInstanceState" + (null != savedInstanceState));
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        WmAndroidBug5497Workaround.assistActivity(this);
        initWm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.unbind();
        mDataBinding = null;
        mWmComponent = null;
        mWmUserProxy = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        WmLog.d(TAG, "onWindowFocusChanged: " + hasFocus);
        if (hasFocus) {
            // Full screen is reapplied each time the window regains focus; losing focus changes
            // nothing.
            WmScreenUtil.setFullScreen(this);
        }
    }

    @Override
    public void onWmBackProcess() {
        WmLog.i(TAG, "onWmBackProcess");
        finish();
    }
}
