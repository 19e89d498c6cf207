/*
 * Binds the vehicle_ctrl_layout_title layout, whose root is itself a Toolbar, to fields for that
 * toolbar, an ExpandTextView, an AppCompatTextView and an AppCompatImageView. The inflate
 * overloads inflate the layout and hand the root to bind. bind casts the root, then looks up the
 * three children by id, and throws if any of them is absent.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, because the layout's root is the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvUnread;

  @NonNull
  public final AppCompatImageView userPortrait;

  private VehicleCtrlLayoutTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ExpandTextView tvExpand, @NonNull AppCompatTextView tvUnread,
      @NonNull AppCompatImageView userPortrait) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvExpand = tvExpand;
    this.tvUnread = tvUnread;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only below
      // the root and never matches the root itself. The cast also runs before any lookup, so a
      // non-Toolbar root throws ClassCastException rather than the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      // The id is recorded before each search so that a break reports the first absent view, in
      // the order tv_expand, tv_unread, user_portrait.
      id = R.id.tv_expand;
      ExpandTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      AppCompatImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // rootView and toolbar receive the same reference, so getRoot() and the toolbar field always
      // return one view.
      return new VehicleCtrlLayoutTitleBinding((Toolbar) rootView, toolbar, tvExpand, tvUnread,
          userPortrait);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
