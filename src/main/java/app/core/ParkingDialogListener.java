/*
 * Ties a key to the parking activity so that one object can both build and handle a dialog.
 * Styling and view clicks are sent back to the activity with that same key.
 */
package app.core;

import android.view.View;

import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.FragmentHost;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore$IAdsDialogBuilder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;

public final class ParkingDialogListener implements OnViewClickListener, AdsDialogStore$IAdsDialogBuilder {
    public final ParkingActivity activity;
    public final String key;

    public ParkingDialogListener(ParkingActivity parkingActivity, String key) {
        this.activity = parkingActivity;
        this.key = key;
    }

    @Override
    public final FragmentHost builder(FragmentHost fragmentHost) {
        return this.activity.styleHintDialog(this.key, fragmentHost);
    }

    @Override
    public final void onViewClick(AdsDialogViewHolder adsDialogViewHolder, View view, AdsDialog adsDialog) {
        this.activity.makeCall(this.key, adsDialogViewHolder, view, adsDialog);
    }
}
