/*
 * Inflates the explore_space_connecting layout and exposes a cancel text view, an image view and a
 * title text view alongside the root. bind resolves the three children in turn and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ExploreSpaceConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView ivConnecting;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreSpaceConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatImageView ivConnecting,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivConnecting = ivConnecting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSpaceConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: parent supplies layout params here, and addView below attaches the
    // view only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_space_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceConnectingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which absence is reported. With both cancel and tv_title missing,
      // the block breaks at cancel and the message names only that id.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_connecting;
      AppCompatImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // ahead of a root of the wrong type.
      return new ExploreSpaceConnectingBinding((ConstraintLayout) rootView, cancel, ivConnecting,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
