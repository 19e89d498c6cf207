/*
 * Serves as one DialogInterface click listener shared by many dialogs. kind picks the action, and
 * target and payload carry the two objects that action needs, cast per case. Many cases forward to
 * a static handler on another class, passing the dialog and the clicked index. The rest dismiss
 * the dialog and act inline: saving a first-open flag, opening a report screen or a block
 * confirmation from a share menu, deleting a post, setting the default vehicle, starting a
 * safe-code check, or turning on sentry mode. Every kind outside 0 to 12 takes the sentry path.
 */
package app.core;

import kotlin.LazyKt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import com.huawei.business.remotecontrol.safecode.SafeCodeBiometricAuthManager;
import com.huawei.it.wmbridge.modules.WmPermissionManagerImpl;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.permission.WmRequestScopeParams;
import com.huawei.it.wmpackage.manager.WmPkgUpdateFirstStrategy;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.dialog.ShareType;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.databinding.CommunityUserDetailsActivityBinding;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.complain.ComplainActivity;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.community.post.PostApi;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeBatteryInsulationBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import java.util.concurrent.CompletableFuture;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Any value not matched by a case, including negatives, runs
     * the default sentry branch.
     */
    public final int kind;
    /**
     * The runtime types of target and payload must match what the chosen kind casts them to, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public DeleteClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * i is the button or item index supplied by the dialog. Only the share-menu branch uses it as
     * an array index; other branches pass it on or ignore it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passed to BlockUserClickListener by the add-block dialog; the removal dialog passes 1
        // instead.
        int i2 = 0;
        switch (this.kind) {
            case 0:
                // media3's own OK action of the track-selection dialog (private in the builder):
                // hands the view's selection to the builder's DialogCallback.
                TrackSelectionView trackView = (TrackSelectionView) this.payload;
                try {
                    // getDeclaredField looks only at fields declared on the builder class itself.
                    // The value is then read from target, which must be that builder.
                    java.lang.reflect.Field callbackField = TrackSelectionDialogBuilder.class.getDeclaredField("callback");
                    callbackField.setAccessible(true);
                    ((TrackSelectionDialogBuilder.DialogCallback) callbackField.get(this.target))
                            .onTracksSelected(trackView.getIsDisabled(), trackView.getOverrides());
                } catch (ReflectiveOperationException e) {
                    // Reflective failures, such as a renamed field, surface as an unchecked
                    // exception, so onClick needs no throws clause.
                    throw new IllegalStateException(e);
                }
                return;
            case 1:
                // The auth manager receives the cancellation signal together with the dialog and
                // index and decides for itself what the click means.
                SafeCodeBiometricAuthManager.onAuthDialogClick((SafeCodeBiometricAuthManager) this.target, (CancellationSignal) this.payload, dialogInterface, i);
                return;
            case 2:
                WmPermissionManagerImpl.grantScope((WmRequestScopeParams) this.target, (IWmCallBack) this.payload, dialogInterface, i);
                return;
            case 3:
                // The pending future and the app info go to the update strategy, which handles the
                // result of the click.
                WmPkgUpdateFirstStrategy.onUpdateDialogClick((CompletableFuture) this.target, (WmAppInfo) this.payload, dialogInterface, i);
                return;
            case 4:
                Function0 function0 = (Function0) this.target;
                Context context = (Context) this.payload;
                // Kotlin null checks make a null target or payload fail here, naming the
                // parameter, before any action runs.
                Intrinsics.checkNotNullParameter(function0, "$action");
                Intrinsics.checkNotNullParameter(context, "$context");
                // The dialog is dismissed first and the flag is written only after the action
                // returns, so if the action throws, is_first_open is not saved.
                dialogInterface.dismiss();
                function0.invoke();
                // Each click builds a fresh lazy holder, so the sp_cloud_live preferences are
                // obtained on this click. apply then writes the flag without blocking.
                Lazy prefsLazy = LazyKt.lazy(new SharedPrefsInit(context, "sp_cloud_live"));
                Object prefsValue = prefsLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(prefsValue, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor edit = ((SharedPreferences) prefsValue).edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                edit.putBoolean("is_first_open", true).apply();
                return;
            case 5:
                ShareType[] shareTypeArr = (ShareType[]) this.target;
                UserDetailsActivity userDetailsActivity = (UserDetailsActivity) this.payload;
                Intrinsics.checkNotNullParameter(shareTypeArr, "$types");
                Intrinsics.checkNotNullParameter(userDetailsActivity, "this$0");
                dialogInterface.dismiss();
                CharSequence charSequence = null;
                // The clicked item index selects the ShareType from the same array, so an index
                // past its end throws ArrayIndexOutOfBoundsException. Any other type does nothing
                // beyond the dismiss already done.
                switch (shareTypeArr[i]) {
                    case REPORT: {
                        Context bind_2 = userDetailsActivity.getBoundActivity();
                        String userId = userDetailsActivity.userId;
                        // userId is a lateinit property: reading it before it is set throws the
                        // Kotlin uninitialized-property exception rather than sending a null id.
                        if (userId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userId");
                            throw null;
                        }
                        String jSONObject;
                        try {
                            // The complaint context is a one-field JSON object, for example
                            // {"complaintAccountId":"42"} for user 42, passed on as a string
                            // extra.
                            jSONObject = new JSONObject().put("complaintAccountId", userId).toString();
                        } catch (JSONException e) {
                            // JSONException is checked; sneakyThrow rethrows it unchanged and
                            // never returns, and the throw keyword is only there to satisfy the
                            // compiler.
                            throw sneakyThrow(e);
                        }
                        Intrinsics.checkNotNullExpressionValue(jSONObject, "JSONObject().put(\"compla\u2026ntId\", userId).toString()");
                        Intrinsics.checkNotNullParameter(bind_2, "context");
                        // The complaint screen gets fixed scene and sub-scene ids and a fixed
                        // title alongside the JSON context.
                        Intent intent = new Intent(bind_2, ComplainActivity.class);
                        intent.putExtra("sceneId", "1");
                        intent.putExtra("subSceneId", "1");
                        intent.putExtra("additionalContext", jSONObject);
                        intent.putExtra("title", "\u4e3e\u62a5");
                        bind_2.startActivity(intent);
                        break;
                    }
                    case BLOCK_ADD: {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(userDetailsActivity.getBoundActivity(), Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                        CommunityUserDetailsActivityBinding viewBinding = userDetailsActivity.getViewBinding();
                        // The name comes from the page's title view. If the binding or the view is
                        // missing, the concatenation below shows the text null in its place.
                        if (viewBinding != null) {
                            TextView tvTitle = viewBinding.tvTitle;
                            if (tvTitle != null) {
                                charSequence = tvTitle.getText();
                            }
                        }
                        alertDialogBuilder.setTitle("\u5c06\u201c" + ((Object) charSequence) + "\u201d\u62c9\u9ed1");
                        alertDialogBuilder.setMessage("\u62c9\u9ed1\u540e\uff0c\u5bf9\u65b9\u5c06\u65e0\u6cd5\u67e5\u770b\u4f60\u7684\u52a8\u6001\uff0c\u4e0d\u4f1a\u6536\u5230\u88ab\u62c9\u9ed1\u7684\u901a\u77e5", GravityCompat.START);
                        alertDialogBuilder.initButtons();
                        alertDialogBuilder.setButton(-2, "\u53d6\u6d88", new CancelClickListener(16));
                        // The confirm button blocks through BlockUserClickListener with mode 0.
                        // The removal dialog differs in mode and in the CancelClickListener id it
                        // uses.
                        alertDialogBuilder.setButton(-1, "\u62c9\u9ed1", new BlockUserClickListener(userDetailsActivity, i2));
                        alertDialogBuilder.show();
                        break;
                    }
                    case BLOCK_REMOVE: {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(userDetailsActivity.getBoundActivity(), Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                        CommunityUserDetailsActivityBinding viewBinding = userDetailsActivity.getViewBinding();
                        if (viewBinding != null) {
                            TextView tvTitle = viewBinding.tvTitle;
                            if (tvTitle != null) {
                                charSequence = tvTitle.getText();
                            }
                        }
                        // Unlike the add dialog, this one sets no title: the name goes into the
                        // message, which uses the gravity argument 17 instead of
                        // GravityCompat.START.
                        alertDialogBuilder.setMessage("\u5c06\u201c" + ((Object) charSequence) + "\u201d\u79fb\u9664\u62c9\u9ed1", 17);
                        alertDialogBuilder.initButtons();
                        alertDialogBuilder.setButton(-2, "\u53d6\u6d88", new CancelClickListener(17));
                        alertDialogBuilder.setButton(-1, "\u786e\u5b9a", new BlockUserClickListener(userDetailsActivity, 1));
                        alertDialogBuilder.show();
                        break;
                    }
                    default:
                        break;
                }
                return;
            case 6:
                WebActivity webActivity = (WebActivity) this.target;
                String str = (String) this.payload;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$postContentId");
                dialogInterface.dismiss();
                // The post id goes to the delete API, and DeletePostCallback receives the activity
                // and the same id to handle the response.
                PostApi.Companion.getApi().delete(str, new DeletePostCallback(webActivity, str));
                return;
            case 7:
                MyVehiclesFragment myVehiclesFragment = (MyVehiclesFragment) this.target;
                TspVehicle tspVehicle = (TspVehicle) this.payload;
                Intrinsics.checkNotNullParameter(myVehiclesFragment, "this$0");
                Intrinsics.checkNotNullParameter(tspVehicle, "$this_apply");
                // A missing VIN falls back to the empty string, so setDefaultVehicle never gets
                // null. The dialog closes only after that call returns.
                String str2 = "";
                String vin = tspVehicle.getVin();
                if (vin != null) {
                    str2 = vin;
                }
                myVehiclesFragment.setDefaultVehicle(str2);
                dialogInterface.dismiss();
                return;
            case 8:
                AddAuthorizeClickListener.onConfirmClicked((AddAuthorizeActivity) this.target, (MineVehicleAddAuthorizeBinding) this.payload, dialogInterface, i);
                return;
            case 9:
                ClearHistoryClickListener.onConfirmClicked((SearchActivity) this.target, (SearchHistoryBinding) this.payload, dialogInterface, i);
                return;
            case 10:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) this.payload;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(lifecycleCallbacks, "$onCheckConditionCallback");
                // The dialog closes before the safe-code check starts, so the check runs with no
                // dialog left on screen.
                dialogInterface.dismiss();
                // The safe code is checked in the holder's context; on success the layout shows.
                SafeCodeHelper.checkSafeCode(baseViewHolder.itemView.getContext(), null, new SecurityCodeSuccessCallback(lifecycleCallbacks, 0), true);
                return;
            case 11:
                SmartPortalDialogHelper.onInsulationDialogClick((VehicleCtrlLayoutChargeBatteryInsulationBinding) this.target, (BatteryInsulationViewHolder) this.payload, dialogInterface, i);
                return;
            case 12:
                ReserveItemClickHelper.onDialogClick((ReserveItemAdapter) this.target, (ReserveItem) this.payload, dialogInterface, i);
                return;
            default:
                // Reached for kind 13 and for every other value without a case.
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) this.target;
                SentryActivity sentryActivity = (SentryActivity) this.payload;
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this_apply");
                Intrinsics.checkNotNullParameter(sentryActivity, "this$0");
                dialogInterface.dismiss();
                // The agree checkbox in the builder's binding only decides whether the choice is
                // remembered; sentry mode is switched on either way.
                if (alertDialogBuilder.getBinding().itemAgree.isChecked()) {
                    Lazy prefsLazy2 = LazyKt.lazy(new SharedPrefsInit(sentryActivity, "sp_file_name"));
                    String str3 = "";
                    AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
                    if (accountInfo != null) {
                        String accountId = accountInfo.getAccountId();
                        if (accountId != null) {
                            str3 = accountId;
                        }
                    }
                    // The preference key is the account id, an underscore, then anyMoreKey.
                    // Account 7 with key tip gives 7_tip; with no account or no id it gives _tip.
                    StringBuilder keyBuilder = StringConcat.builder(str3, "_");
                    keyBuilder.append(sentryActivity.anyMoreKey);
                    String sb = keyBuilder.toString();
                    Intrinsics.checkNotNullParameter(sb, "key");
                    Object prefsValue2 = prefsLazy2.getValue();
                    Intrinsics.checkNotNullExpressionValue(prefsValue2, "<get-sharedPreferences>(...)");
                    SharedPreferences.Editor edit2 = ((SharedPreferences) prefsValue2).edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "sharedPreferences.edit()");
                    edit2.putBoolean(sb, true).apply();
                }
                sentryActivity.setSentryMode(true);
                return;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // exception propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
