/*
 * One object carrying a mode acts as dialog builder, bind-view listener, click listener and
 * transaction status listener for ParkingActivity, forwarding each callback to an activity method.
 * builder and bindView choose their target by mode, while onViewClick and notify ignore the mode
 * and always reach the same handler. The modes named in builder (0, 3) and in bindView (2, 5) are
 * different, so one instance's mode decides both routes at once.
 */
package app.core;

import android.view.View;

import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.FragmentHost;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore$IAdsDialogBuilder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;

public final class DialogActionLambda implements AdsDialogStore$IAdsDialogBuilder, OnViewClickListener, OnBindViewListener, TransactionStatusListener {
    /**
     * Not range-checked; any value outside the listed cases reaches the default branch of
     * whichever method is called.
     */
    public final int mode;
    public final ParkingActivity activity;

    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore.IAdsDialogBuilder
    public final FragmentHost builder(FragmentHost builder) {
        // Mode 0 styles the claim confirm dialog and 3 the letter dialog. Every other mode, 4
        // included, gets the province dialog.
        switch (this.mode) {
            case 0:
                return this.activity.styleConfirmDialog(builder);
            case 3:
                return this.activity.styleLetterDialog(builder);
            default:
                return this.activity.styleProvinceDialog(builder);
        }
    }

    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener
    public final void bindView(AdsDialogViewHolder holder, AdsDialog dialog) {
        // Mode 2 binds the claim confirm dialog and 5 the province list. Any other mode, 6
        // included, binds the letter list.
        switch (this.mode) {
            case 2:
                this.activity.bindConfirmDialog(holder, dialog);
                return;
            case 5:
                this.activity.setupProvinceRecycler(holder, dialog);
                return;
            default:
                this.activity.setupLetterRecycler(holder, dialog);
                return;
        }
    }

    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener
    public final void onViewClick(AdsDialogViewHolder windowHolder, View view, AdsDialog dialog) {
        // The mode plays no part: every instance sends clicks to the claim dialog handler with the
        // holder, view and dialog unchanged.
        this.activity.onClaimDialogClick(windowHolder, view, dialog);
    }

    @Override // com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener
    public final void notify(int transactionId, BaseException e) {
        // The transaction id and error, which may be null on success, are passed through unchanged
        // to the parking free-info handler.
        this.activity.onParkingFreeInfoStatus(transactionId, e);
    }

    public DialogActionLambda(ParkingActivity outer, int mode) {
        this.mode = mode;
        this.activity = outer;
    }
}
