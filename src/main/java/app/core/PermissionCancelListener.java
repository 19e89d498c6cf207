/*
 * Dialog cancel listener that passes the cancelled dialog to WmPermissionImpl.logOutsideClick and
 * does nothing else.
 */
package app.core;

import android.content.DialogInterface;

import com.huawei.it.wmadapter.modules.WmPermissionImpl;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        WmPermissionImpl.logOutsideClick(dialog);
    }
}
