/*
 * Binds the banner card layout, a CardView root holding one Banner view. inflate loads the layout
 * and calls bind, which either finds the banner and returns the holder or throws naming the
 * missing id.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.community.R;

public final class CommunityQiankunBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public static CommunityQiankunBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQiankunBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, is passed to bind because attachToRoot is false, so bind
    // always sees the CardView root.
    View root = inflater.inflate(R.layout.community_qiankun_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private CommunityQiankunBannerBinding(@NonNull CardView rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @NonNull
  public static CommunityQiankunBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, id can only be R.id.banner when the block breaks, so the message
      // always names banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast throws if the root is not a CardView.
      return new CommunityQiankunBannerBinding((CardView) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
