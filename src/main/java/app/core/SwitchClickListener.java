/*
 * Serves as one click listener for many unrelated screens. The type field picks a branch, and
 * receiver and argument are cast inside that branch to the types it expects. Most branches pass
 * the argument and the clicked view to a method of the receiver or to a static helper; a few read
 * or close views directly. Casts happen only at click time. A constructor call whose objects do
 * not match its type therefore fails with ClassCastException when the view is clicked, not when
 * the listener is built.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evteren.hwsdk.ui.ScannerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.businessui.baseui.customizedialog.PromptDialog;
import com.huawei.businessui.baseui.customizedialog.UserAgreementDialog;
import com.huawei.businessui.baseui.dialog.DateSelectorDialog;
import com.huawei.businessui.baseui.dialog.DoubleSelectDialog;
import com.huawei.hh.imagepicker.adapter.HHImagePreviewPageAdapter;
import com.huawei.hh.imagepicker.adapter.HHImageSelectedAdapter;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager.FloatingWindowManager;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateRealInfoActivity;
import com.huawei.ias.business.helper.PrivacyAgtHelper;
import com.huawei.ias.business.register.fragment.RegisterBirthdayFragment;
import com.huawei.ias.business.register.fragment.RegisterPhoneCodeFragment;
import com.huawei.ias.widget.IASCommonDialog;
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.LicensePlateKeyAdapter;
import com.elvatra.ads.qiankun.userservice.LicensePlateKeyboardAdapter;
import com.elvatra.ads.qiankun.userservice.VocListAdapter;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ivcs.cloudbase.dialog.CommonDialog;
import com.elvatra.ivcs.sentryvideo.adapter.VideoPosAdapter;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;
import ivcs.DeviceAuthBinding;
import ivcs.RegisterBirthdayBinding;
import ivcs.ValidateRealNameInfoBinding;
import ivcs.WelcomeLoginBinding;
import com.permissionx.guolindev.request.ChainTask;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch; values 0 to 28 have their own branch and every other value takes the
     * default one.
     */
    public final int type;
    /**
     * Usually the object whose method handles the click; case 19 ignores it.
     */
    public final Object receiver;
    /**
     * Extra data or a collaborator for the handler, cast per branch to a View, String, binding,
     * dialog or adapter; case 20 ignores it.
     */
    public final Object argument;

    /**
     * Nothing is checked here; only the casts and null checks of the chosen branch test the pair.
     */
    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (BaseViewHolder) this.receiver;
                    BaseBinderAdapter adapter = (BaseBinderAdapter) this.argument;
                    // These throw NullPointerException naming the captured variable if either is
                    // null, before any position is read.
                    Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // -1 means the holder is no longer bound to an adapter position, so there is
                    // no data item to pass and the click is ignored.
                    if (holder.getBindingAdapterPosition() != -1) {
                        // The binder registered for the holder's view type handles the click.
                        int position = holder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
                        // Header rows count in the adapter position but not in getData, so the
                        // header count is subtracted: adapter position 3 with one header gives
                        // data index 2. The position is read twice, once for the check and once
                        // for this index.
                        adapter.getItemBinder(holder.getItemViewType()).onClick((BaseViewHolder) holder, view, adapter.getData().get(position), position);
                    }
                    return;
                }
            // Once both captured values pass the null checks, this reaches the same
            // onItemViewClick as case 12.
            case 1:
                {
                    BaseViewHolder holder = (BaseViewHolder) this.receiver;
                    com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseProviderMultiAdapter adapter = (com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseProviderMultiAdapter) this.argument;
                    Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Clicks on a holder detached from the adapter (position -1) are dropped; the
                    // provider registered for the holder's view type handles the others.
                    com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseProviderMultiAdapter.onItemViewClick(holder, adapter, view);
                    return;
                }
            case 2:
                {
                    ScannerActivity activity = (ScannerActivity) this.receiver;
                    kotlin.jvm.functions.Function1 flashLightChange = (kotlin.jvm.functions.Function1) this.argument;
                    int requestId = ScannerActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(flashLightChange, "$flashLightChange");
                    RemoteView remoteView = activity.remoteView;
                    // remoteView is null when the scanner view is absent; then the light is not
                    // switched and the callback receives null instead of a state.
                    if (remoteView != null) {
                        remoteView.switchLight();
                    }
                    // Read after switchLight, so the callback reports the light state this click
                    // produced, true or false.
                    RemoteView currentView = activity.remoteView;
                    flashLightChange.invoke(currentView != null ? Boolean.valueOf(currentView.getLightStatus()) : null);
                    return;
                }
            case 3:
                // The snackbar action: the action runs, then the snackbar closes.
                ((View.OnClickListener) this.argument).onClick(view);
                ((Snackbar) this.receiver).dismiss();
                return;
            // Cases 4 to 8 call a method on the receiver with the argument and the clicked view.
            case 4:
                ((RpaCarCommonFragment) this.receiver).handleDirViewClick((SummonDir) this.argument, view);
                return;
            case 5:
                ((SupportParkingFragment) this.receiver).zoomToArea((UAvpParkingAreaInfo) this.argument, view);
                return;
            case 6:
                ((ParkingCollectionWidget.ParkingCollectionAdapter) this.receiver).notifyItemClick((UAvpParkingAreaInfo) this.argument, view);
                return;
            case 7:
                ((RadioLayoutGroup) this.receiver).handleChildClick((View) this.argument, view);
                return;
            case 8:
                ((com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder) this.receiver).handleViewClick((View) this.argument, view);
                return;
            case 9:
                // Cases 9 to 11 go through static helpers that take the dialog first, then its
                // argument and the view.
                UserAgreementDialog.handleConfirmClick((UserAgreementDialog) this.receiver, (CheckBox) this.argument, view);
                return;
            case 10:
                DateSelectorDialog.onButtonClick((DateSelectorDialog) this.receiver, (DateSelectorDialog.Builder) this.argument, view);
                return;
            case 11:
                DoubleSelectDialog.onButtonClick((DoubleSelectDialog) this.receiver, (CheckBox) this.argument, view);
                return;
            case 12:
                // The holder is the receiver and the adapter the argument, the same roles as case
                // 1 but without its null checks.
                com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseProviderMultiAdapter.onItemViewClick((com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseViewHolder) this.receiver, (com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseProviderMultiAdapter) this.argument, view);
                return;
            case 13:
                ((HHImagePreviewPageAdapter) this.receiver).onVideoPlayClick((HHMediaItem) this.argument, view);
                return;
            case 14:
                HHImageSelectedAdapter.onItemClick((HHImageSelectedAdapter) this.receiver, (HHMediaItem) this.argument, view);
                return;
            case 15:
                // Takes the activity, the dialog and the clicked view.
                ViewUtil.launchSettingsAndDismiss((Activity) this.receiver, (Dialog) this.argument, view);
                return;
            // The clicked view is not passed on; the argument supplies the Context.
            case 16:
                ((FloatingWindowManager) this.receiver).launchApp((Context) this.argument);
                return;
            case 17:
                ForgetPwdValidateRealInfoActivity.onValidateClick((ForgetPwdValidateRealInfoActivity) this.receiver, (ValidateRealNameInfoBinding) this.argument, view);
                return;
            case 18:
                // Here the receiver is the dialog and the argument the activity.
                PrivacyAgtHelper.onAgreeClick((IASCommonDialog) this.receiver, (Activity) this.argument, view);
                return;
            // Only the argument, a DeviceAuthBinding, is used; the receiver is ignored.
            case 19:
                // The activity registers its login handler on tvLogin; the click is handed on to it.
                ((DeviceAuthBinding) this.argument).tvLogin.callOnClick();
                return;
            case 20:
                // Unlike its neighbours, this handler takes the binding first and the activity
                // second; the constructor arguments must follow that order.
                // The activity registers its login handler on tvNextStep; the click is handed on to it.
                ((WelcomeLoginBinding) this.receiver).tvNextStep.callOnClick();
                return;
            // The clicked view is not passed on; the fragment gets only the binding.
            case 21:
                ((RegisterBirthdayFragment) this.receiver).addPhoneCodeFragment((RegisterBirthdayBinding) this.argument);
                return;
            case 22:
                ((RegisterPhoneCodeFragment) this.receiver).onContinueRegisterClick((CheckRegisterRsp) this.argument, view);
                return;
            case 23:
                {
                    Dialog dialog = (PromptDialog) this.receiver;
                    ChainTask chainTask = (ChainTask) this.argument;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                    // The prompt is dismissed before the chain task finishes; neither call uses
                    // the clicked view.
                    dialog.dismiss();
                    chainTask.finish();
                    return;
                }
            case 24:
                ((VocListAdapter) this.receiver).onItemClick((VocBo) this.argument, view);
                return;
            case 25:
                ((AdsDialogViewHolder) this.receiver).dispatchViewClick((View) this.argument, view);
                return;
            // Cases 26 and 27 hand the String argument and the view to onKeyClick of one of two
            // license plate keyboard adapters.
            case 26:
                ((LicensePlateKeyboardAdapter) this.receiver).onKeyClick((String) this.argument, view);
                return;
            case 27:
                ((LicensePlateKeyAdapter) this.receiver).onKeyClick((String) this.argument, view);
                return;
            // The argument, a CommonDialog.OnCommonClickListener, goes to notifyCancel with the
            // view.
            case 28:
                ((CommonDialog) this.receiver).notifyCancel((CommonDialog.OnCommonClickListener) this.argument, view);
                return;
            // Every type other than 0 to 28, negative values included, ends here, so the receiver
            // must then be a VideoPosAdapter and the argument a VideoPosInfo.
            default:
                VideoPosAdapter.dispatchItemClick((VideoPosAdapter) this.receiver, (VideoPosInfo) this.argument, view);
                return;
        }
    }
}
