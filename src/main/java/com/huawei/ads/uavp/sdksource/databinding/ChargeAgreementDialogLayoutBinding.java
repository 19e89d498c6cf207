/*
 * Abstract data-binding class for charge_agreement_dialog_layout, exposing its ten id-bearing
 * views as final fields and a bindable ChargeAgreementDialog host. The static bind and inflate
 * methods pass the layout id to ViewDataBinding's bind and inflateInternal and cast the result to
 * this type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * setHost is abstract, so a concrete subclass decides how the host is stored, and getHost reads it
 * back from mHost.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.charge.ChargeAgreementDialog;
import com.huawei.releaseadssdk.R;

/**
 * ChargeAgreementDialogLayout类
 */
public abstract class ChargeAgreementDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authorizationBtn;

    @NonNull
    public final TextView authorizationContent;

    @NonNull
    public final LinearLayout backLy;

    @NonNull
    public final TextView chargeAgrTvCancel;

    @NonNull
    public final TextView chargeAgrTvConfirm;

    @NonNull
    public final TextView chargeAgrTvContent;

    @NonNull
    public final TextView chargeAgrTvMention;

    @NonNull
    public final TextView chargeAgrTvTitle;

    @NonNull
    public final LinearLayout choiceLy;

    @NonNull
    public final LinearLayout dialogLy;

    /**
     * Bindable host variable, written by the subclass's setHost and read by getHost; it stays null
     * until a host is set.
     */
    @Bindable
    public ChargeAgreementDialog mHost;

    /**
     * The subclass supplies the views already cast from its mapped array, so the argument order
     * here must match the order it passes them in.
     */
    public ChargeAgreementDialogLayoutBinding(Object dataBindingComponent, View rootViewId, int type,
            ImageView authorizationBtnId,
            TextView authorizationContent,
            LinearLayout backLyId,
            TextView chargeAgrTvCancelId,
            TextView chargeAgrTvConfirmId,
            TextView chargeAgrTvContentId,
            TextView chargeAgrTvMentionId,
            TextView chargeAgrTvTitleId,
            LinearLayout choiceLyId,
            LinearLayout dialogLyId) {
        super(dataBindingComponent, rootViewId, type);
        this.authorizationBtn = authorizationBtnId;
        this.authorizationContent = authorizationContent;
        this.backLy = backLyId;
        this.chargeAgrTvCancel = chargeAgrTvCancelId;
        this.chargeAgrTvConfirm = chargeAgrTvConfirmId;
        this.chargeAgrTvContent = chargeAgrTvContentId;
        this.chargeAgrTvMention = chargeAgrTvMentionId;
        this.chargeAgrTvTitle = chargeAgrTvTitleId;
        this.choiceLy = choiceLyId;
        this.dialogLy = dialogLyId;
    }

    /**
     * getHost
     *
     * @return 返回ChargeAgreementDialog
     */
    @Nullable
    public ChargeAgreementDialog getHost() {
        return mHost;
    }

    /**
     * 设置ChargeAgreementDialog的对象
     *
     * @param setHost ChargeAgreementDialog对象
     */
    public abstract void setHost(@Nullable ChargeAgreementDialog setHost);

    /**
     * bind
     *
     * @param view View
     * @return 返回ChargeAgreementDialogLayoutBinding实例
     */
    public static ChargeAgreementDialogLayoutBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChargeAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean isBool) {
        // Unlike the plain view binding classes, attaching to viewGroup is left to inflateInternal
        // through the isBool flag.
        return inflate(layoutInflater, viewGroup, isBool, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargeAgreementDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework's bind returns a ViewDataBinding; the cast relies on it producing this
        // layout's binding for the given layout id.
        return (ChargeAgreementDialogLayoutBinding) bind(component, view, R.layout.charge_agreement_dialog_layout);
    }

    @Deprecated
    @NonNull
    public static ChargeAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean idBool, @Nullable Object component) {
        return inflateInternal(layoutInflater, R.layout.charge_agreement_dialog_layout, viewGroup, idBool, component);
    }

    @NonNull
    public static ChargeAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargeAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return inflateInternal(layoutInflater, R.layout.charge_agreement_dialog_layout, null, false, component);
    }
}
