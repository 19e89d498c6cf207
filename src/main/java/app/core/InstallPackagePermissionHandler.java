/*
 * Handles the install-unknown-apps special permission as one step in a PermissionBuilder chain.
 * request finishes the step right away in three cases: the permission was not asked for, the
 * target SDK is below 26, or the package manager reports that installs are already allowed.
 * Otherwise it hands off to the builder to ask now.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import com.permissionx.guolindev.request.BaseTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public final class InstallPackagePermissionHandler extends BaseTask {
    public InstallPackagePermissionHandler(PermissionBuilder permissionBuilder) {
        super(permissionBuilder);
    }

    @Override
    public void request() {
        PermissionBuilder permissionBuilder = this.pb;
        // Below API 26 there is no per-app install grant to request, so the step is skipped.
        if (!permissionBuilder.specialPermissions.contains("android.permission.REQUEST_INSTALL_PACKAGES") || permissionBuilder.getTargetSdkVersion() < 26) {
            finish();
        } else if (permissionBuilder.getActivity().getPackageManager().canRequestPackageInstalls()) {
            finish();
        } else {
            permissionBuilder.requestInstallPackagePermissionNow(this);
        }
    }

    @Override
    public void requestAgain(List deniedList) {
        // The builder opens this app's entry on the unknown-sources settings screen and resumes
        // this task with the result.
        this.pb.requestInstallPackagePermissionNow(this);
    }
}
