/*
 * Gives typed access to the service_parking_insurance layout, a RelativeLayout root with an
 * adaptedModel text view, an ivBg image, an app toolbar and a tvBtn text view. inflate builds the
 * tree and hands it to bind. bind checks that all four children exist before constructing the
 * binding, so a returned instance always has every field set. The fields are final, and the views
 * they point to stay owned by the inflated tree.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.service.R;

public final class ServiceParkingInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView adaptedModel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public static ServiceParkingInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root stays detached and its XML layout attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceParkingInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is added below and parent must not be null.
    View root = inflater.inflate(R.layout.service_parking_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ServiceParkingInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adaptedModel, @NonNull ImageView ivBg,
      @NonNull AppToolbar toolbar, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.adaptedModel = adaptedModel;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ServiceParkingInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup. When a lookup returns null, the break leaves id on that
    // view. For example, with adapted_model and iv_bg present but toolbar absent, id ends as
    // R.id.toolbar.
    missingId: {
      id = R.id.adapted_model;
      AppCompatTextView adaptedModel = ViewBindings.findChildViewById(rootView, id);
      if (adaptedModel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ServiceParkingInsuranceBinding((RelativeLayout) rootView, adaptedModel, ivBg,
          toolbar, tvBtn);
    }
    // getResourceName yields the package:id/name form of the missing id, and that text is put into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
