/*
 * Handles observed updates for a SelectCarListView, and the mode chosen at construction decides
 * what the value is. Mode 0 passes a device list to the view; any other mode treats the value as a
 * ConnectStatus. A status asking for input replaces the view's dialogs with a new connection-code
 * dialog and stores it as the view's dialog. A later ping error reuses that stored dialog to clear
 * the typed code and show the retry count. Statuses with neither flag change nothing.
 */
package app.core;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView;
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectStatusObserver implements Observer {
    /**
     * 0 selects device-list updates; every other value selects connection-status handling.
     */
    public final int mode;
    public final SelectCarListView listView;

    public ConnectStatusObserver(
            SelectCarListView selectCarListView, int i) {
        this.mode = i;
        this.listView = selectCarListView;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        SelectCarListView selectCarListView = this.listView;
        switch (i) {
            case 0:
                SelectCarListView.onDeviceInfoChanged(selectCarListView, (List) obj);
                break;
            default:
                ConnectStatus status = (ConnectStatus) obj;
                Intrinsics.checkNotNullParameter(selectCarListView, "this$0");
                Logger2.INSTANCE.log(
                        "SelectCarListView", "initConnectStatusListener data: " + status);
                // A null status is logged but otherwise ignored.
                if (status != null) {
                    // The input request is checked before the ping error, so a status with both
                    // flags only opens the dialog.
                    if (status.isShowInputDialog()) {
                        // The confirm dialog is dismissed and dropped, and the old input dialog is
                        // dismissed before the new one replaces it, so only one dialog stays open.
                        CarConfirmDialog bm = selectCarListView.confirmDialog;
                        if (bm != null) {
                            bm.dismiss();
                        }
                        selectCarListView.confirmDialog = null;
                        CarConfirmDialog bm2 = selectCarListView.dialog;
                        if (bm2 != null) {
                            bm2.dismiss();
                        }
                        Context context = selectCarListView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        ConnectCodeConfirm confirmAction = new ConnectCodeConfirm(selectCarListView);
                        ConnectCodeInput inputAction = new ConnectCodeInput(selectCarListView);
                        CarConfirmDialog bm3 = new CarConfirmDialog(context);
                        bm3.setMessage("\u8bf7\u8f93\u5165\u8f66\u673a\u5c4f\u663e\u793a\u7684\u8fde\u63a5\u7801");
                        CodeTextHandler codeTextHandler = new CodeTextHandler(inputAction);
                        // 0 is View.VISIBLE, so both the code field and the attempts text are
                        // shown.
                        bm3.getBinding().llCode.setVisibility(0);
                        bm3.getBinding().tvTimes.setVisibility(0);
                        DialogShowListener showListener = new DialogShowListener(bm3, 0);
                        bm3.getDialog().setOnShowListener(showListener);
                        TextView textView = bm3.getBinding().llCode;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.llCode");
                        // Each text change in the code field goes through a TextChangeWatcher to
                        // the code handler that wraps the input action.
                        textView.addTextChangedListener(new TextChangeWatcher(codeTextHandler, 3));
                        // The click listener set through applyClickListener runs the confirm
                        // action.
                        CarConfirmDialog.applyClickListener(bm3, v -> confirmAction.invoke());
                        bm3.show();
                        // Stored here so that the ping-error branch can find and update this
                        // dialog.
                        selectCarListView.dialog = bm3;
                        break;
                    } else if (status.isPingError()) {
                        // Without a stored dialog, the ping error is dropped.
                        CarConfirmDialog bm4 = selectCarListView.dialog;
                        if (bm4 != null) {
                            String num = String.valueOf(status.getRetryTimes());
                            // The wrong code is cleared, and the retry count is formatted into the
                            // tips string as text; for example, a retry count of 2 is passed as
                            // "2".
                            bm4.getBinding().llCode.setText((CharSequence) null);
                            bm4.getBinding().tvTimes.setVisibility(0);
                            bm4.getBinding()
                                    .tvTimes.setText(
                                            bm4.context.getString(
                                                    R.string.explore_space_link_code_tips,
                                                    new Object[] {
                                                        num
                                                    }));
                            break;
                        }
                        break;
                    }
                }
                break;
        }
    }
}
