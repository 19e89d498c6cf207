/*
 * Abstract binding for the ads_statement_layout layout. It holds final references to the layout's
 * buttons, text views and containers, plus two bindable variables: a shareAgreed flag and a host
 * fragment of type AdsBaseStatementFragment. The getters return the variable fields, while the
 * setters are abstract and supplied by a generated subclass. Static inflate and bind overloads
 * create or wrap the view tree for R.layout.ads_statement_layout, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.privacy.AdsBaseStatementFragment;
import com.huawei.releaseadssdk.R;

public abstract class AdsStatementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final ConstraintLayout agreeChoiceLy;

  @NonNull
  public final LinearLayout bottomTxtCard;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final ConstraintLayout mainPage;

  @NonNull
  public final LinearLayout mainTitle;

  @NonNull
  public final TextView mainTitleTxt;

  @NonNull
  public final TextView mentionTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View view;

  /**
   * mShareAgreed starts false and mHost starts null until their setters run. getShareAgreed and
   * getHost only return these fields.
   */
  @Bindable
  public boolean mShareAgreed;

  @Bindable
  public AdsBaseStatementFragment mHost;

  /**
   * Views arrive in alphabetical order of the field names. TextView appears five times, and
   * ConstraintLayout and LinearLayout twice each, so a swapped argument still compiles but binds
   * the wrong view.
   */
  public AdsStatementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeBtn, ConstraintLayout agreeChoiceLy, LinearLayout bottomTxtCard,
      TextView cancelBtn, TextView detailTxt, ConstraintLayout mainPage, LinearLayout mainTitle,
      TextView mainTitleTxt, TextView mentionTxt, TextView titleTxt, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.agreeChoiceLy = agreeChoiceLy;
    this.bottomTxtCard = bottomTxtCard;
    this.cancelBtn = cancelBtn;
    this.detailTxt = detailTxt;
    this.mainPage = mainPage;
    this.mainTitle = mainTitle;
    this.mainTitleTxt = mainTitleTxt;
    this.mentionTxt = mentionTxt;
    this.titleTxt = titleTxt;
    this.view = view;
  }

  public abstract void setShareAgreed(boolean shareAgreed);

  public boolean getShareAgreed() {
    return mShareAgreed;
  }

  public abstract void setHost(@Nullable AdsBaseStatementFragment host);

  @Nullable
  public AdsBaseStatementFragment getHost() {
    return mHost;
  }

  @NonNull
  public static AdsStatementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsStatementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsStatementLayoutBinding>inflateInternal(inflater, R.layout.ads_statement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdsStatementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsStatementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<AdsStatementLayoutBinding>inflateInternal(inflater, R.layout.ads_statement_layout, null, false, component);
  }

  public static AdsStatementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsStatementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the ads_statement_layout id and casts the result to this
    // type.
    return (AdsStatementLayoutBinding)bind(component, view, R.layout.ads_statement_layout);
  }
}
