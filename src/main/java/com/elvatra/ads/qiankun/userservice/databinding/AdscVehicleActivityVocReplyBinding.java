/*
 * Holds typed, final references to the seven views of the voc reply layout, one of them the root
 * vgReply. It also offers static inflate and bind helpers for
 * R.layout.adsc_vehicle_activity_voc_reply. Helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those hand the
 * layout id to ViewDataBinding. The concrete subclass supplies the views through the constructor.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.widgets.CircleImageView;

public abstract class AdscVehicleActivityVocReplyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView actMineIvCustomerService;

  @NonNull
  public final AppCompatImageView ivSatisfy;

  @NonNull
  public final AppCompatImageView ivUnsatisfy;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyTime;

  @NonNull
  public final ConstraintLayout vgReply;

  /**
   * Each field is set once here. _localFieldCount is how many observable fields the subclass
   * watches, and the subclass in this package passes 0.
   */
  public AdscVehicleActivityVocReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView actMineIvCustomerService,
      AppCompatImageView ivSatisfy, AppCompatImageView ivUnsatisfy, LinearLayout llReply,
      AppCompatTextView tvReplyContent, AppCompatTextView tvReplyTime,
      ConstraintLayout vgReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMineIvCustomerService = actMineIvCustomerService;
    this.ivSatisfy = ivSatisfy;
    this.ivUnsatisfy = ivUnsatisfy;
    this.llReply = llReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.vgReply = vgReply;
  }

  /**
   * With attachToRoot true, the new view is added to root. root may be null, in which case the
   * view has no parent.
   */
  @NonNull
  public static AdscVehicleActivityVocReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscVehicleActivityVocReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass the same layout id, so the inflated view always matches
   * the fields declared here.
   */
  @Deprecated
  @NonNull
  public static AdscVehicleActivityVocReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdscVehicleActivityVocReplyBinding>inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_reply, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdscVehicleActivityVocReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdscVehicleActivityVocReplyBinding>inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_reply, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated elsewhere. The cast assumes the view came from
   * R.layout.adsc_vehicle_activity_voc_reply.
   */
  public static AdscVehicleActivityVocReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscVehicleActivityVocReplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdscVehicleActivityVocReplyBinding)bind(bindingComponent, view, R.layout.adsc_vehicle_activity_voc_reply);
  }
}
