package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Permission chain step for all-files access on Android 11 (API 30) and later.
 */
public final class AllFilesAccessRequest extends ChainTask {
    public AllFilesAccessRequest(PermissionBuilder manager) {
        super(manager);
    }

    @Override
    public final void b() {
        // Every branch calls a(), so this step always hands on to the next without asking.
        if (a.h.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                a();
                return;
            }
            a();
            return;
        }
        a();
    }

    @Override
    public final void c(List list) {
        PermissionBuilder permissionBuilder = this.a;
        permissionBuilder.getClass();
        InvisibleFragment invisibleFragment = permissionBuilder.c();
        invisibleFragment.c = permissionBuilder;
        invisibleFragment.d = this;
        // Before API 30, or once access is granted, no settings screen is opened.
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(Uri.parse("package:" + invisibleFragment.requireActivity().getPackageName()));
            PackageManager packageManager = invisibleFragment.requireActivity().getPackageManager();
            // Opens this app's own all-files access page when some activity can handle it, else
            // the general list screen.
            if (intent.resolveActivity(packageManager) != null) {
                invisibleFragment.i.launch(intent);
                return;
            } else {
                invisibleFragment.i.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                return;
            }
        }
        if (invisibleFragment.b()) {
            invisibleFragment.d(new StorageResultCallback(invisibleFragment));
        }
    }
}
