/*
 * Passes each dialog click, with its dialog and button index, unchanged to
 * AppExtJSBridge$getCurrentPosition$1.onDialogClick.
 */
package com.elvatra.qiankun.wecode.bridge;

import android.content.DialogInterface;

public final class GetCurrentPositionClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppExtJSBridge$getCurrentPosition$1.onDialogClick(dialog, which);
    }
}
