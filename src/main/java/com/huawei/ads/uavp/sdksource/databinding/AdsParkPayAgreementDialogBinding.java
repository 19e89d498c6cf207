/*
 * Abstract binding for the ads_park_pay_agreement_dialog layout that exposes its title TextView
 * and its WebView as final fields and declares no bindable variables. The inflate overloads build
 * the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public abstract class AdsParkPayAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvWebview;

  /**
   * The two views arrive in the order tvTitle, then wvWebview. The implementation subclass passes
   * them from binding slots 1 and 2.
   */
  public AdsParkPayAgreementDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, WebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.wvWebview = wvWebview;
  }

  @NonNull
  public static AdsParkPayAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsParkPayAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsParkPayAgreementDialogBinding>inflateInternal(inflater, R.layout.ads_park_pay_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdsParkPayAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsParkPayAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<AdsParkPayAgreementDialogBinding>inflateInternal(inflater, R.layout.ads_park_pay_agreement_dialog, null, false, component);
  }

  public static AdsParkPayAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsParkPayAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the dialog's layout id and casts the result to this type.
    return (AdsParkPayAgreementDialogBinding)bind(component, view, R.layout.ads_park_pay_agreement_dialog);
  }
}
