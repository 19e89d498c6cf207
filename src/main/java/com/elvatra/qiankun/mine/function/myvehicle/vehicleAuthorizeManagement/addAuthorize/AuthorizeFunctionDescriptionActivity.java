/*
 * Shows the authorization-function description screen through its generated view binding; the one
 * behavior it adds is a click listener on the title bar, built from this activity and the value 1,
 * installed when listeners are initialized.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeDescriptionBinding;

import app.core.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 授权功能说明页面
 */

public final class AuthorizeFunctionDescriptionActivity
        extends BindingActivity<MineVehicleAuthorizeDescriptionBinding> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initListener(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        MineVehicleAuthorizeDescriptionBinding viewBinding = getViewBinding();
        // The binding can be null here, in which case no listener is attached and the method does
        // nothing.
        View titleBar = viewBinding != null ? viewBinding.titleBar : null;
        if (titleBar != null) {
            titleBar.setOnClickListener(new DialogDismissListener(this, 1));
        }
    }
}
