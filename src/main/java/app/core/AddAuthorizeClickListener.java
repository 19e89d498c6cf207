/*
 * Handles the authorize click: it checks the phone field and then shows a confirmation dialog
 * whose positive button builds an authorization request and opens the SMS code screen.
 * invoke(View) runs its checks in order and stops at the first failure with a toast, or with a log
 * when the adapter is missing: length of at least 11, not the account's own phone, not already in
 * the activity's phone list, adapter present, at least one permission. The positive button goes
 * through onConfirmClicked into a static helper that reads the binding and activity again. A
 * read-only permissions adapter contributes all its items, an editable one only the selected
 * permissions.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog.DurationTimePickerEnum;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.PermissionType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.PermissionsAdapter;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddAuthorizeClickListener extends Lambda implements Function1 {
    /**
     * View binding whose phone, name, role and duration fields feed both the checks and the
     * request.
     */
    final MineVehicleAddAuthorizeBinding binding;
    final AddAuthorizeActivity activity;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null text leaves num null and checkNotNull throws; otherwise fewer than 11 characters,
        // e.g. a 10-digit entry, is rejected, and there is no upper bound here.
        CharSequence text = this.binding.idInputPhone.getText();
        Integer num = text != null ? Integer.valueOf(text.length()) : null;
        Intrinsics.checkNotNull(num);
        if (num.intValue() < 11) {
            this.activity.toast("手机号码格式不正确", 0);
            return;
        }
        String valueOf = String.valueOf(this.binding.idInputPhone.getText());
        // With no account info the typed phone is compared against null, so this check never
        // rejects.
        AccountInfo info = AccountApi.INSTANCE.getAccountInfo();
        if (Intrinsics.areEqual(valueOf, info != null ? info.getPhone() : null)) {
            this.activity.toast("不允许给自己授权", 0);
            return;
        }
        // A null or empty list skips the duplicate check; otherwise an exact string match of the
        // typed phone rejects the click.
        List<String> list2 = this.activity.getPhoneList();
        if (list2 != null) {
            if (list2.isEmpty()) {
                list2 = null;
            }
            if (list2 != null && list2.contains(String.valueOf(this.binding.idInputPhone.getText()))) {
                this.activity.toast("此用户已存在一条有效的授权记录", 0);
                return;
            }
        }
        AddAuthorizeActivity addAuthorizeActivity = this.activity;
        // Without an adapter there is nothing to grant, so the click ends after a log line and no
        // dialog appears.
        if (addAuthorizeActivity.getPermissionsAdapter() == null) {
            Logger2.instance.log("AddAuthorizeActivity", "adapter is null");
            return;
        }
        CommonDialog2 commonDialog = new CommonDialog2(addAuthorizeActivity.getContext());
        String str = "、";
        MineVehicleAddAuthorizeBinding mineVehicleAddAuthorizeBinding = this.binding;
        PermissionsAdapter permissionsAdapter = this.activity.getPermissionsAdapter();
        // A read-only adapter offers all its items, an editable one only its selected permissions;
        // the same rule picks the ids in the confirm handler.
        Iterable<PermissionBean> iterable = (permissionsAdapter == null || !Intrinsics.areEqual(permissionsAdapter.isReadOnly, Boolean.valueOf(true))) ? this.activity.getPermissionsAdapter().getSelectedPermissions() : this.activity.getPermissionsAdapter().items;
        // collectionSizeOrDefault takes the size when the iterable is a Collection and 10
        // otherwise; it only presizes the list.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PermissionBean name : iterable) {
            arrayList.add(name.getDisplayName());
        }
        List list6 = arrayList;
        if (list6.isEmpty()) {
            this.activity.toast("请至少选择一项权限", 0);
            return;
        }
        // Joins names as "A、B和C"; with one name it is used alone. An empty selection shows a
        // toast above instead.
        String str3 = list6.size() == 1 ? (String) list6.get(0) : CollectionsKt.joinToString((Iterable) CollectionsKt.dropLast(list6, 1), str, "", "", -1, "...", null) + "和" + CollectionsKt.last(list6);
        CharSequence charSequence = null;
        CharSequence itemList = null;
        CharSequence neutralText = null;
        int i = 14;
        // The phone text and the joined permission names go straight into the question, with no
        // separator between them.
        CommonDialog2.setContent(commonDialog, "确定要授权给" + mineVehicleAddAuthorizeBinding.idInputPhone.getText() + str3 + "吗？", null, null, null, i);
        commonDialog.setButton(-2, "取消", new DialogClickListener6(11));
        // The lambda captures the activity and the binding, not their values, so the confirm
        // handler reads the fields as they are when the button is pressed.
        commonDialog.setButton(-1, "确定", (dialog, which) -> onConfirmClicked(this.activity, this.binding, dialog, which));
        commonDialog.show5();
    }

    // Entry points used by the dialog button listeners.
    public static void onConfirmClicked(AddAuthorizeActivity addAuthorizeActivity, MineVehicleAddAuthorizeBinding mineVehicleAddAuthorizeBinding, DialogInterface dialogInterface, int i) {
        invoke$lambda$11$lambda$10(addAuthorizeActivity, mineVehicleAddAuthorizeBinding, dialogInterface, i);
    }

    /**
     * Only dismisses the dialog; no request is built on this path.
     */
    public static void onCancelClicked(DialogInterface dialogInterface, int i) {
        invoke$lambda$11$lambda$4(dialogInterface, i);
    }

    private static final void invoke$lambda$11$lambda$4(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void invoke$lambda$11$lambda$10(AddAuthorizeActivity addAuthorizeActivity, MineVehicleAddAuthorizeBinding mineVehicleAddAuthorizeBinding, DialogInterface dialogInterface, int i) {
        // Both checks throw if the captured activity or binding is null.
        Intrinsics.checkNotNullParameter(addAuthorizeActivity, "this$0");
        Intrinsics.checkNotNullParameter(mineVehicleAddAuthorizeBinding, "$this_apply");
        // The dialog is dismissed first, so it closes even if building the request below throws.
        dialogInterface.dismiss();
        Vehicle vehicle = addAuthorizeActivity.tspVehicleInfo;
        // tspVehicleInfo is read twice, here and before the brand extra; if it is unset,
        // UninitializedPropertyAccessException is thrown each time.
        if (vehicle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tspVehicleInfo");
            throw null;
        }
        long vehicleId = vehicle.getVehicleId();
        Intent intent = new Intent(addAuthorizeActivity, AddAuthorizeGetSmsCodeActivity.class);
        AuthorizationCreateRequest authorizationCreateRequest = new AuthorizationCreateRequest();
        ArrayList<String> arrayList;
        authorizationCreateRequest.setVehicleId(vehicleId);
        // Start time is in whole seconds because integer division drops the milliseconds, e.g.
        // 12,345 ms gives 12.
        authorizationCreateRequest.setStartTime(System.currentTimeMillis() / 1000);
        authorizationCreateRequest.setPhoneNo(String.valueOf(mineVehicleAddAuthorizeBinding.idInputPhone.getText()));
        authorizationCreateRequest.setComment(String.valueOf(mineVehicleAddAuthorizeBinding.idInputName.getText()));
        // Role type is 1 when the family-user option is selected and 2 otherwise.
        authorizationCreateRequest.setRoleType(mineVehicleAddAuthorizeBinding.llFamilyUser.isSelected() ? 1 : 2);
        PermissionsAdapter permissionsAdapter = addAuthorizeActivity.getPermissionsAdapter();
        // A null adapter or null items leave the id list null.
        if (permissionsAdapter != null && Intrinsics.areEqual(permissionsAdapter.isReadOnly, Boolean.valueOf(true))) {
            BaseAdapter baseAdapter = addAuthorizeActivity.getPermissionsAdapter();
            if (baseAdapter != null) {
                Iterable iterable = baseAdapter.items;
                if (iterable != null) {
                    arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PermissionBean id : (Iterable<PermissionBean>) iterable) {
                        arrayList.add(id.getId());
                    }
                } else {
                    arrayList = null;
                }
            } else {
                arrayList = null;
            }
        } else {
            PermissionsAdapter permissionsAdapter2 = addAuthorizeActivity.getPermissionsAdapter();
            if (permissionsAdapter2 != null) {
                ArrayList selectedPermissions = permissionsAdapter2.getSelectedPermissions();
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPermissions, 10));
                for (PermissionBean id2 : (ArrayList<PermissionBean>) selectedPermissions) {
                    arrayList.add(id2.getId());
                }
            } else {
                arrayList = null;
            }
        }
        authorizationCreateRequest.setVpermissionSetIds(arrayList);
        List<String> vpermissionSetIds = authorizationCreateRequest.getVpermissionSetIds();
        Object obj = null;
        // Appends the id of the basic permission found in the vehicle's permission sets, unless the
        // listed ones hold it (a family grant takes every listed one); if none matches, a null id is appended.
        PermissionsAdapter allPermissions = addAuthorizeActivity.getPermissionsAdapter();
        Iterator it = (allPermissions != null ? allPermissions.permissions : new ArrayList<PermissionBean>()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PermissionBean permissionBean = (PermissionBean) it.next();
            if (Intrinsics.areEqual(permissionBean.getName(), PermissionType.BASIC_PERMISSION.getNameEn())) {
                obj = permissionBean;
                break;
            }
        }
        PermissionBean permissionBean2 = (PermissionBean) obj;
        if (permissionBean2 == null || !vpermissionSetIds.contains(permissionBean2.getId())) {
            vpermissionSetIds.add(permissionBean2 != null ? permissionBean2.getId() : null);
        }
        // Closing time is set only for a limited duration; choosing forever leaves it unset.
        if (!Intrinsics.areEqual(mineVehicleAddAuthorizeBinding.slDuration.getSubTitle(), DurationTimePickerEnum.FOREVER.getDesc())) {
            String subTitle = mineVehicleAddAuthorizeBinding.slExpirationTime.getSubTitle();
            // The expiration subtitle must match yyyy/MM/dd HH:mm exactly; any other text makes
            // LocalDateTime.parse throw DateTimeParseException after the dialog has closed.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
            // The time is read in the device's default zone and turned into epoch seconds, the
            // same unit as the start time.
            authorizationCreateRequest.setClosingTime(LocalDateTime.parse(subTitle, ofPattern).atZone(ZoneId.systemDefault()).toEpochSecond());
        }
        // value unused
        int smsCodeFlag = AddAuthorizeGetSmsCodeActivity.defaultCode;
        // The request travels as the auth_req_key extra and the vehicle brand under project.
        intent.putExtra("auth_req_key", authorizationCreateRequest);
        TspVehicle vehicle2 = addAuthorizeActivity.tspVehicleInfo;
        if (vehicle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tspVehicleInfo");
            throw null;
        }
        intent.putExtra("project", vehicle2.getBrand());
        // Started through the activity's result launcher rather than startActivity.
        addAuthorizeActivity.getResultLauncher().launch(intent);
    }

    public AddAuthorizeClickListener(MineVehicleAddAuthorizeBinding mineVehicleAddAuthorizeBinding, AddAuthorizeActivity addAuthorizeActivity) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.binding = mineVehicleAddAuthorizeBinding;
        this.activity = addAuthorizeActivity;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View) p1);
        return Unit.INSTANCE;
    }
}
