/*
 * Binds the views of the mall_fragment layout to typed fields: a header image layout, a sub-tab
 * widget, a toolbar and a ViewPager2 under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also be handed a view that is already inflated. bind builds an instance only
 * after finding all four children, so each public field is non-null once construction returns.
 */
package com.elvatra.qiankun.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.base.widget.header.HeadImgLayout;
import com.elvatra.qiankun.mall.R;

/** A view binding for the layout R.layout.mall_fragment. */
public final class MallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadImgLayout layoutHeadImg;

  @NonNull
  public final HwSubTabWidget tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /** A reference to the root view. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent only supplies layout params for the
    // root. Attaching is done below, so bind always receives the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.mall_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallFragmentBinding bind(@NonNull View rootView) {
    int id; // ViewBindings id
    missingId: {
      @Nullable HeadImgLayout layoutHeadImg;
      @Nullable HwSubTabWidget tabLayout;
      @Nullable Toolbar toolbar;
      @Nullable ViewPager2 viewPager;
      // Children are looked up in this fixed order, and id always holds the one just tried, so on
      // a miss the exception names the first absent view.
      id = R.id.layout_head_img;
      layoutHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadImg == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.view_pager;
      viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException instead of the
      // exception below.
      return new MallFragmentBinding((ConstraintLayout) rootView
          , layoutHeadImg
          , tabLayout
          , toolbar
          , viewPager
        );
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  private MallFragmentBinding(@NonNull ConstraintLayout rootView
      , @NonNull HeadImgLayout layoutHeadImg
      , @NonNull HwSubTabWidget tabLayout
      , @NonNull Toolbar toolbar
      , @NonNull ViewPager2 viewPager
      ) {
    this.rootView = rootView;
      this.layoutHeadImg = layoutHeadImg;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
  }

}
