/*
 * Abstract AppCompatActivity that calls initSystemStyleSet right after super.onCreate, so every
 * subclass sets its status bar style before running its own onCreate logic.
 */
package com.huawei.businessui.baseui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * activity 父类
 */
public abstract class BasisActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemStyleSet();
    }

    /**
     * 设置系统状态栏样式
     */
    public abstract void initSystemStyleSet();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
