/*
 * Gives typed access to the explore_banner_item layout, whose ConstraintLayout root contains an
 * inner banner layout, a background image, two text views and a nested view bound through
 * ExploreSpaceItemBinding. inflate creates the tree and passes it to bind, which resolves the five
 * children in a fixed order and throws for the first one it cannot find.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root, not the root itself: findChildViewById skips rootView, so the banner id
   * must be on a descendant.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * A nested binding, not a View; the view found under space_link is wrapped in it during bind.
   */
  @NonNull
  public final ExploreSpaceItemBinding spaceLink;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ExploreBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull AppCompatImageView ivBackground,
      @NonNull ExploreSpaceItemBinding spaceLink, @NonNull AppCompatTextView tvBannerTitle,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBackground = ivBackground;
    this.spaceLink = spaceLink;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.space_link;
      View spaceLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceLink == null) {
        break missingId;
      }
      // The found view is handed to ExploreSpaceItemBinding.bind before tv_banner_title and
      // tv_subtitle are looked up, so the nested binding is built first.
      ExploreSpaceItemBinding binding_spaceLink = ExploreSpaceItemBinding.bind(spaceLink);

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ExploreBannerItemBinding((ConstraintLayout) rootView, banner, ivBackground,
          binding_spaceLink, tvBannerTitle, tvSubtitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
