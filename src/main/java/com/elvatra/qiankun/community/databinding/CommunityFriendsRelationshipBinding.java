/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent serves as
 * the binding's root. inflate adds the layout's content to parent and then binds parent, finding
 * ivFollow and tvFollow by id and throwing on the first one absent. There is no detached inflate
 * and no cast of the root here.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityFriendsRelationshipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatTextView tvFollow;

  private CommunityFriendsRelationshipBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatTextView tvFollow) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
  }

  @NonNull
  public static CommunityFriendsRelationshipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // No cast is applied, since rootView is kept as a plain View; whatever view was passed
      // becomes the root.
      return new CommunityFriendsRelationshipBinding(rootView, ivFollow, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommunityFriendsRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, yet a null parent is still rejected up front with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind runs on parent and
    // getRoot returns the caller's own container.
    inflater.inflate(R.layout.community_friends_relationship, parent);
    return bind(parent);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
