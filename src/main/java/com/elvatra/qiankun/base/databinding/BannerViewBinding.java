/*
 * View binding for banner_view whose inflated children go straight into a required parent, so the
 * parent itself becomes the binding root. bind finds the indicator and the ViewPager2 below that
 * root and fails on the first one that is absent.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.Indicator;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private BannerViewBinding(@NonNull View rootView, @NonNull Indicator indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with a clear message, rather than somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why parent, not the
    // returned view, is passed to bind.
    inflater.inflate(R.layout.banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast is needed here, because the root is kept as a plain View.
      return new BannerViewBinding(rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
