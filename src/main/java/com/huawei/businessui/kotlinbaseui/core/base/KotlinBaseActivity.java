/*
 * Base activity that runs three abstract setup hooks in a fixed order during creation and resets
 * root-view system-window fitting on each resume.
 */
package com.huawei.businessui.kotlinbaseui.core.base;

import android.os.Bundle;

import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.businessui.baseui.utils.StatusBarUtil;

public abstract class KotlinBaseActivity extends BaseActivity {
    public abstract void initUI();

    public abstract void initObserve();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate returns, then initObserve, then initData, so each subclass
        // hook can rely on the ones before it.
        initUI();
        initObserve();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, not just once in onCreate.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

}
