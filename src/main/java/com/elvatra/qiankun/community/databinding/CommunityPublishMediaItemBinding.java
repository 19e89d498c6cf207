/*
 * Binds the publish media item layout: a background view, a close button, two icons, a loading
 * image and two text views under a ConstraintLayout. Six of the seven lookups use platform
 * android.R.id ids, and only loading uses a module id. inflate hands the inflated root to bind,
 * which resolves all seven views in field order and fails on the first one absent. As a result,
 * holders built here always carry every view.
 */
package com.elvatra.qiankun.community.databinding;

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

import com.elvatra.qiankun.community.R;

public final class CommunityPublishMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public static CommunityPublishMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPublishMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent. That is
    // why bind receives the layout's own ConstraintLayout; the parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.community_publish_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommunityPublishMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView loading, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.background = background;
    this.closeButton = closeButton;
    this.icon = icon;
    this.icon2 = icon2;
    this.loading = loading;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static CommunityPublishMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.background;
      // background is typed as plain View, so any view class with that id satisfies the lookup.
      // The other six must be the declared AppCompat types, or the assignment throws
      // ClassCastException.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = android.R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // If loading is absent, id now holds R.id.loading, so the message names this view even
      // though the earlier lookups used platform ids.
      id = R.id.loading;
      AppCompatImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new CommunityPublishMediaItemBinding((ConstraintLayout) rootView, background,
          closeButton, icon, icon2, loading, text1, text2);
    }
    // Reached only through a break, so id is always the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
