/*
 * Holds two text values and a start and end number, and hands them to DialogHelper.bindDatePicker
 * along with the dialog's view holder when the dialog binds its view.
 */
package app.core;

import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;

import java.io.Serializable;

public final class AdsDialogBinder implements OnBindViewListener {
    public final Object firstText;
    public final Serializable secondText;
    public final int startValue;
    public final int endValue;

    public AdsDialogBinder(Object initialDate, Serializable initialTime, int startValue, int endValue) {
        this.firstText = initialDate;
        this.secondText = initialTime;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void bindView(AdsDialogViewHolder viewHolder, AdsDialog dialog) {
        // The stored Object and Serializable are cast to String here, so they must be strings or
        // null when binding happens, or a ClassCastException is thrown.
        DialogHelper.bindDatePicker((String) firstText, (String) secondText, startValue, endValue, viewHolder, dialog);
    }
}
