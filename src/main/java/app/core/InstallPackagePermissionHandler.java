package app.core;

import android.content.Intent;
import android.net.Uri;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;

/**
 * Permission step for installing packages, only applied on API 26 and above.
 */
public final class InstallPackagePermissionHandler extends PermissionTask {
    public InstallPackagePermissionHandler(PermissionRequestBuilder permissionBuilder) {
        super(permissionBuilder);
    }

    @Override
    public void checkInstallPermission() {
        PermissionRequestBuilder permissionBuilder = this.builder;
        // The step ends immediately unless this permission was requested and the SDK is 26 or
        // higher.
        if (!permissionBuilder.specialPermissions.contains("android.permission.REQUEST_INSTALL_PACKAGES") || permissionBuilder.getSdkVersion() < 26) {
            finish();
        } else if (permissionBuilder.getActivity().getPackageManager().canRequestPackageInstalls()) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onForwardToSettings(List deniedList) {
        PermissionRequestBuilder permissionBuilder = this.builder;
        InvisibleFragment invisibleFragment = permissionBuilder.getInvisibleFragment();
        // The fragment is handed the builder and this task before launch so its result handling
        // knows which request to resume.
        invisibleFragment.c = permissionBuilder;
        invisibleFragment.d = this;
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        // The package URI sends the settings screen straight to this app's entry.
        intent.setData(Uri.parse("package:" + invisibleFragment.requireActivity().getPackageName()));
        invisibleFragment.j.launch(intent);
    }
}
