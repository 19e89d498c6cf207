package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;
import com.permissionx.guolindev.request.BaseTask;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Permission chain step for all-files access on Android 11 (API 30) and later.
 */
public final class AllFilesAccessRequest extends BaseTask {
    public AllFilesAccessRequest(PermissionBuilder manager) {
        super(manager);
    }

    @Override
    public final void request() {
        // Asks for all-files access when it is not yet granted; otherwise hands on to the next step.
        if (pb.specialPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                finish();
                return;
            }
            this.pb.requestManageExternalStoragePermissionNow(this);
            return;
        }
        finish();
    }

    @Override
    public final void requestAgain(List list) {
        // The builder shows this app's all-files access page on API 30 and later (the general list
        // screen when no activity handles it) and resumes this task with the result.
        this.pb.requestManageExternalStoragePermissionNow(this);
    }
}
