package core;

import android.view.View;

import com.evteren.hwsdk.ui.ScannerActivity;
import com.evteren.hwsdk.ui.dialogs.InputPileNumDialog;

import app.core.ScannerResultAction;

/**
 * The scanner page's buttons: 0 closes the page, 1 picks a code image from the album, 2 opens the
 * dialog where the pile number is typed in; its number goes back as the scan result.
 */
public final class ScannerClickListener implements View.OnClickListener {
    private final ScannerActivity activity;
    private final int action;

    public ScannerClickListener(ScannerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.albumLauncher.launch("image/*");
                break;
            default:
                InputPileNumDialog dialog = new InputPileNumDialog();
                dialog.listener = new ScannerResultAction(activity);
                dialog.show(activity.getSupportFragmentManager(), "InputPileNumDialog");
                break;
        }
    }
}
