package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog that asks whether to connect the explore page's SpaceLink device; its confirm click
 * (ConnectDialogClick) connects the held device and closes it.
 */
public final class SpaceLinkConnectDialog {
    public final ExploreDeviceHolder exploreHolder;
    private final AlertDialog dialog;

    public SpaceLinkConnectDialog(Context context, ExploreDeviceHolder exploreHolder) {
        this.exploreHolder = exploreHolder;
        this.dialog = new AlertDialog.Builder(context).create();
    }

    public final AlertDialog getDialog() {
        return this.dialog;
    }
}
