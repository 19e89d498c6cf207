package com.huawei.hh.imagepicker.ui.activity;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the image picker's screens.
 */
public abstract class HHImageBaseActivity extends AppCompatActivity {
    /**
     * Whether this app already holds the given runtime permission.
     */
    public boolean checkPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
