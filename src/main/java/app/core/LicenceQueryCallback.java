/*
 * Handles a quick-entry query by dismissing the progress dialog and opening the first entry's
 * target page URL. It shows a no-licence toast instead when the list is null or empty, or when
 * that URL is null or empty. A failure logs the result code and message, dismisses the dialog and
 * shows the same toast. The other two success variants delegate to the interface defaults.
 */
package app.core;

import android.content.Context;

import com.velleria.sdk.R;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.QuickEntryResp;

import java.util.List;

public final class LicenceQueryCallback implements Callback {
    public final LoadingDialogHelper progress;
    public final Context context;

    @Override
    public final void onSuccess(Object result) {
        List entries = (List) result;
        this.progress.dismissIfShowing();
        // Only the first entry is looked at; any later entries are ignored.
        if ((entries != null) && (!entries.isEmpty()) && (((QuickEntryResp)entries.get(0)).getTargetPageUrl() != null) && (((QuickEntryResp)entries.get(0)).getTargetPageUrl().length() != 0)) {
            String target = ((QuickEntryResp)entries.get(0)).getTargetPageUrl();
            AppHelper.openWebPage(this.context, target,  null, 28);
        } else {
            ToastHelper.show(R.string.sv_base_no_licence_prompt, null, 0, 6);
        }
    }

    @Override
    public final void onSuccess(Object result, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, (List) result, flag);
    }

    @Override
    public final void onFailure(String resultCode, String errorMessage) {
        Logger2 logger = Logger2.INSTANCE;
        // The text reads, for example, "query licence error: 401 denied", with the code and
        // message separated by a space.
        logger.errorArgs("VehicleControlApi", "query licence error: " + resultCode + ' ' + errorMessage);
        this.progress.dismissIfShowing();
        ToastHelper.show(R.string.sv_base_no_licence_prompt, null, 0, 6);
    }

    @Override
    public final void onSuccessWithHashCode(Object result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hashCode);
    }

    public LicenceQueryCallback(LoadingDialogHelper progress, Context context) {
        this.progress = progress;
        this.context = context;
    }
}
