/*
 * Bundles many unrelated callback interfaces into one class whose instances carry an id and two
 * objects fixed at construction. Each callback method casts first and second to the types that its
 * caller expects and forwards the event to the matching helper or activity. invoke, apply,
 * onResult2 and onActivityResult switch on id to choose a target. The other methods ignore id and
 * rely only on how the two objects were paired. A mismatch between id, the stored objects and the
 * interface method that is called surfaces as a ClassCastException when the callback fires. All
 * three fields are final, so an instance never changes after it is built.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.evteren.hwsdk.bluetooth.BluetoothAuthStatus;
import com.evteren.hwsdk.databinding.ActivityScanBinding;
import com.evteren.hwsdk.ui.ChargeActivity;
import com.evteren.hwsdk.ui.RemoteViewObserver;
import com.evteren.hwsdk.ui.ScannerActivity;
import com.huawei.ads.ddi.dialog.service.RequestTool;
import com.huawei.ads.embed.ChargeManagement;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsFragment;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.google.protobuf.Parser;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.hh.filepicker.interfaces.HHFilePickerImpl;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.ias.widget.wheelview.WheelTime;
import com.huawei.ias.widget.wheelview.listener.ISelectTimeCallback;
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetooth;
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetoothJSBridge;
import com.huawei.it.wmbridge.jsobject.bluetooth.WmBluetoothSocket;
import com.elvatra.ads.qiankun.userservice.FragmentHost;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore$IAdsDialogBuilder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.publish.EditActivity;

import ivcs.RegisterBirthdayBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import okhttp3.Response;

public final class SwitchingCallback implements ListenerSet.Event, ListsResultCallback, OnLightVisibleCallBack, OnResultCallback, ValueMapper, TransactionCallback, Callback2, CustomDialog.OnLeftBtnClick, CustomDialog.OnRightBtnClick, ISelectTimeCallback, WmBluetoothSocket.IReadCallBack, AdsDialogStore$IAdsDialogBuilder, OnBindViewListener, ActivityResultCallback {
    /**
     * Selects the branch only in the four switching methods. The same number means different
     * things in each one: for example, 0 is a playback-parameters event in invoke but the file
     * chooser result in onActivityResult.
     */
    public final int id;
    /**
     * Its cast type depends on the interface method that is called and, where that method
     * switches, on id.
     */
    public final Object first;
    /**
     * Usually the payload or the second collaborator. Its type is fixed by the same rule as first.
     */
    public final Object second;

    /**
     * Delivers one analytics event to a listener. first is always the EventTime, and second is the
     * payload whose type id selects. Ids 0 to 9 map to the cases below.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int id = this.id;
        Object second = this.second;
        // The cast happens before the switch, so every id in invoke needs an EventTime as first.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        switch (id) {
            case 0:
                ((AnalyticsListener) listener).onPlaybackParametersChanged(eventTime, (PlaybackParameters) second);
                return;
            case 1:
                ((AnalyticsListener) listener).onTracksChanged(eventTime, (Tracks) second);
                return;
            case 2:
                ((AnalyticsListener) listener).onCues(eventTime, (CueGroup) second);
                return;
            case 3:
                ((AnalyticsListener) listener).onTrackSelectionParametersChanged(eventTime, (TrackSelectionParameters) second);
                return;
            case 4:
                ((AnalyticsListener) listener).onAvailableCommandsChanged(eventTime, (Player.Commands) second);
                return;
            // Id 5 and every unlisted id both call onVideoSizeChanged. An unknown id therefore
            // casts second to VideoSize.
            case 5:
            default:
                ((AnalyticsListener) listener).onVideoSizeChanged(eventTime, (VideoSize) second);
                return;
            case 6:
                ((AnalyticsListener) listener).onAudioAttributesChanged(eventTime, (AudioAttributes) second);
                return;
            case 7:
                ((AnalyticsListener) listener).onMetadata(eventTime, (Metadata) second);
                return;
            // Id 8 uses the list-of-cues overload, whereas id 2 passes a CueGroup.
            case 8:
                ((AnalyticsListener) listener).onCues(eventTime, (List) second);
                return;
            case 9:
                ((AnalyticsListener) listener).onDeviceInfoChanged(eventTime, (DeviceInfo) second);
                return;
        }
    }

    /**
     * Both objects are kept as given; no copy or null check happens here, so checks happen only
     * inside the branches that call Intrinsics.
     */
    public SwitchingCallback(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Maps one network result. Id 20 gives a StandardResponse to ChargeManagement together with
     * the stored poll task. Id 24 parses a protobuf Response. Every other id treats input as a
     * String that WebApiClient turns into a response using the stored Type array.
     */
    @Override // ValueMapper
    public final Object apply(Object input) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 20:
                return ((ChargeManagement) first).processChargeDetailResponse((ChargePollTaskEnums) second, (StandardResponse) input);
            // Ids 21 to 23 have no code of their own and share the default branch with unlisted
            // ids.
            case 21:
            case 22:
            case 23:
            default:
                return WebApiClient.callCreateResponse((WebApiClient) first, (Type[]) second, (String) input);
            // Only id 24 takes the protobuf path, where the input is a Response rather than a
            // String.
            case 24:
                return WebApiClient.callParseProtobufResponse((Parser) first, (StandardResponse.ResponseJudge) second, (Response) input);
        }
    }

    /**
     * Passes the two stored strings, first and then second, to DialogHelper.bindContentDialog
     * along with the holder and dialog being bound.
     */
    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener
    public final void bindView(AdsDialogViewHolder adsDialogViewHolder, AdsDialog adsDialog) {
        DialogHelper.bindContentDialog((String) this.first, (String) this.second, adsDialogViewHolder, adsDialog);
    }

    /**
     * Returns the FragmentHost built by DialogHelper.configureShareDialog from the stored click
     * and dismiss listeners. id is not read here.
     */
    @Override // com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore.IAdsDialogBuilder
    public final FragmentHost builder(FragmentHost target) {
        return DialogHelper.configureShareDialog((OnViewClickListener) this.first, (DialogInterface.OnDismissListener) this.second, target);
    }

    /**
     * Handles the outcome of a permission request. allGranted alone decides each branch.
     * grantedList is never read, and deniedList appears only in the scanner's denial message.
     */
    @Override // ListsResultCallback
    public final void onResult2(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // Id 13 covers Bluetooth permission. On grant, it runs the deferred callback.
            // Otherwise it reports BLE_PERMISSION_ERROR to the connector and then shows a short
            // toast on the connector's host activity.
            case 13:
                ValueSupplier3 getPermissionCallback = (ValueSupplier3) first;
                BleConnector connector = (BleConnector) second;
                // Each check throws a NullPointerException naming the stored variable if it is
                // null, before any branch runs.
                Intrinsics.checkNotNullParameter(getPermissionCallback, "$getPermissionCallback");
                Intrinsics.checkNotNullParameter(connector, "this$0");
                if (allGranted) {
                    getPermissionCallback.invoke();
                    return;
                } else {
                    connector.notifyConnectResult(false, BluetoothAuthStatus.BLE_PERMISSION_ERROR);
                    Toast.makeText(connector.hostActivity, "蓝牙未授权，无法使用蓝牙功能", 0).show();
                    return;
                }
            // Id 14 covers camera permission for a file upload started from ChargeActivity.
            case 14:
                ChargeActivity chargeActivity = (ChargeActivity) first;
                Intent intent = (Intent) second;
                int chargeDefaultValue = ChargeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chargeActivity, "this$0");
                // On denial, the pending upload callback is answered with null and then cleared,
                // so the activity keeps no callback that has already been used.
                if (!allGranted) {
                    Toast.makeText(chargeActivity, "未授权，请授权相机权限", 0).show();
                    ValueCallback valueCallback = chargeActivity.fileUploadCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    chargeActivity.fileUploadCallback = null;
                    return;
                }
                // launched is non-null only when an intent was given and launched. A null intent
                // therefore ends like a denial: the callback is answered with null and cleared.
                Unit launched;
                if (intent != null) {
                    chargeActivity.resultLauncher.launch(intent);
                    launched = Unit.INSTANCE;
                } else {
                    launched = null;
                }
                if (launched == null) {
                    ValueCallback valueCallback2 = chargeActivity.fileUploadCallback;
                    if (valueCallback2 != null) {
                        valueCallback2.onReceiveValue(null);
                    }
                    chargeActivity.fileUploadCallback = null;
                }
                return;
            // Any id other than 13 or 14 is treated as the scanner. On grant, it adds a
            // RemoteViewObserver to the activity lifecycle and posts a ReflectiveRunnable with id
            // 20 and the saved bundle to the scan frame view, which queues it rather than running
            // it now. On denial, it lists the denied permissions in a toast and finishes the
            // activity.
            default:
                ScannerActivity scannerActivity = (ScannerActivity) first;
                Bundle bundle = (Bundle) second;
                int scannerDefaultValue = ScannerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                if (allGranted) {
                    scannerActivity.getLifecycle().addObserver(new RemoteViewObserver(new RemoteViewGetter(scannerActivity)));
                    scannerActivity.getBinding().flScanScope.post(new ReflectiveRunnable(20, scannerActivity, bundle));
                    return;
                } else {
                    Toast.makeText(scannerActivity, "These permissions are denied: " + deniedList, 0).show();
                    scannerActivity.finish();
                    return;
                }
        }
    }

    /**
     * Passes the result event to RequestTool.handleRequestResult together with the stored Callable
     * and Callback2. id is not read here.
     */
    public final void onRequestResult(ResultEvent resultEvent) {
        RequestTool.handleRequestResult((Callable) this.first, (Callback2) this.second, resultEvent);
    }

    /**
     * Routes an activity result. Id 0 goes to the file picker with its callback, id 1 goes to the
     * location picker for the edit activity, and every other id treats the result as a yes-or-no
     * answer.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object output) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                ((HHFilePickerImpl) first).handleChooserResult((IHHCallBack) second, (ActivityResult) output);
                return;
            case 1:
                PoiLocationPicker.onLocationResult((EditActivity) first, (CommunityPublishEditActivityBinding) second, (ActivityResult) output);
                return;
            // Result code -1 is Activity.RESULT_OK, which runs doPositive. A cancel, or any other
            // code, runs doNegative, so exactly one of the two is invoked.
            default:
                ValueSupplier3 doPositive = (ValueSupplier3) first;
                ValueSupplier3 doNegative = (ValueSupplier3) second;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(doPositive, "$doPositive");
                Intrinsics.checkNotNullParameter(doNegative, "$doNegative");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    doPositive.invoke();
                    return;
                } else {
                    doNegative.invoke();
                    return;
                }
        }
    }

    /**
     * The left button passes the clicked dialog to the fragment's onConfirmDelete.
     */
    @Override // com.huawei.ads.uavp.sdksource.view.CustomDialog.OnLeftBtnClick
    public final void onLeftBtnClick() {
        ((ChargeOrderDetailsFragment) this.first).onConfirmDelete((CustomDialog) this.second);
    }

    /**
     * Forwards the bytes read from the socket to the JS bridge, paired with the stored read
     * options.
     */
    @Override // com.huawei.it.wmbridge.jsobject.bluetooth.WmBluetoothSocket.IReadCallBack
    public final void onRead(byte[] data) {
        WMBluetoothJSBridge wMBluetoothJSBridge = (WMBluetoothJSBridge) this.first;
        WMBluetooth.ReadBluetoothDataOption readBluetoothDataOption = (WMBluetooth.ReadBluetoothDataOption) this.second;
        wMBluetoothJSBridge.readDataTrampoline(readBluetoothDataOption, data);
    }

    /**
     * Uses only the first scan. A null or empty array, or a first scan with no original value,
     * makes the method return without reporting anything.
     */
    @Override // com.huawei.hms.hmsscankit.OnResultCallback
    public final void onResult(HmsScan[] scans) {
        ScannerActivity activity = (ScannerActivity) this.first;
        RemoteView view = (RemoteView) this.second;
        int defaultValue = ScannerActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String originalValue = null;
        if (scans != null) {
            // The length check comes first because indexing an empty array would throw.
            HmsScanBase hmsScanBase = scans.length == 0 ? null : scans[0];
            originalValue = hmsScanBase != null ? hmsScanBase.getOriginalValue() : null;
        }
        if (originalValue == null || originalValue.length() == 0) {
            return;
        }
        // The result is reported before the task for the view is handed to CoroutineLauncher with
        // the activity's lifecycle scope.
        activity.returnScanResult(originalValue);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new RemoteViewTask(view), 3);
    }

    /**
     * The right button passes the clicked dialog to the fragment's confirmAppoint.
     */
    @Override // com.huawei.ads.uavp.sdksource.view.CustomDialog.OnRightBtnClick
    public final void onRightBtnClick() {
        ((ChargingSettingsFragment) this.first).confirmAppoint((CustomDialog) this.second);
    }

    /**
     * Continues sending the stored charge command once the cert sync transaction succeeds. The
     * transaction's value is cast to Boolean and passed along.
     */
    @Override // com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
    public final void onSuccess(Object value) {
        ((ChargeManagement) this.first).sendChargeCommendAfterCertSync((ChargeCommand) this.second, (Boolean) value);
    }

    /**
     * The three values are printed as returned, with no zero padding. For example, {1990, 5, 3}
     * becomes 1990年5月3日.
     */
    @Override // com.huawei.ias.widget.wheelview.listener.ISelectTimeCallback
    public final void onTimeSelectChanged() {
        // The label shows year, month and day followed by the Chinese date units, as the
        // birthday page writes it.
        int[] dateTime = ((WheelTime) this.first).getTime();
        ((RegisterBirthdayBinding) this.second).tvSelectDate.setText(dateTime[0] + "年" + dateTime[1] + "月" + dateTime[2] + "日");
    }

    /**
     * Reports the torch state rather than the visible flag: it passes the RemoteView's current
     * light status, or null when the activity has no RemoteView.
     */
    @Override // com.huawei.hms.hmsscankit.OnLightVisibleCallBack
    public final void onVisibleChanged(boolean visible) {
        kotlin.jvm.functions.Function1 flashLightChange = (kotlin.jvm.functions.Function1) this.first;
        ScannerActivity activity = (ScannerActivity) this.second;
        int defaultValue = ScannerActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(flashLightChange, "$flashLightChange");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RemoteView remoteView = activity.remoteView;
        flashLightChange.invoke(remoteView == null ? null : Boolean.valueOf(remoteView.getLightStatus()));
    }
}
