/*
 * Binds the two children of the banner_view_common layout, a LinearLayout and a ViewSwitcher,
 * inside a parent the caller supplies. Unlike the other bindings here, inflate always adds the
 * layout's contents to the given parent and then binds that parent. The binding's root is
 * therefore the container the caller passed, not a view created by inflation.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class BannerViewCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bannerPointView;

  @NonNull
  public final ViewSwitcher bannerViewSwitcher;

  private BannerViewCommonBinding(@NonNull View rootView, @NonNull LinearLayout bannerPointView,
      @NonNull ViewSwitcher bannerViewSwitcher) {
    this.rootView = rootView;
    this.bannerPointView = bannerPointView;
    this.bannerViewSwitcher = bannerViewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating into the parent is mandatory here, so a null parent fails at once with an
    // exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind then
    // searches parent for the children.
    inflater.inflate(R.layout.banner_view_common, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerViewCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_point_view;
      LinearLayout bannerPointView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPointView == null) {
        break missingId;
      }

      id = R.id.banner_viewSwitcher;
      ViewSwitcher bannerViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewSwitcher == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View because it is whatever container was passed to
      // inflate.
      return new BannerViewCommonBinding(rootView, bannerPointView, bannerViewSwitcher);
    }
    // id still holds the lookup that failed, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
