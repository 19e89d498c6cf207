/*
 * Inflates or wraps the explore_car_operate_music layout and hands out its seven child views (a
 * CardView, four image views and two text views) as final public fields under a ConstraintLayout
 * root. Callers can use either inflate overload or pass an already inflated view to bind. Both
 * routes end in the same lookup, which succeeds only if all seven ids are present.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreCarOperateMusicBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvArtImage;

  @NonNull
  public final AppCompatImageView ivArtIcon;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ExploreCarOperateMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCarOperateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_car_operate_music, parent, false);
    // With attachToParent true the view is added to parent after inflation; a null parent in that
    // case fails at this call.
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

  /**
   * Private, so instances come only from bind after every view has been found, which is what lets
   * each field carry NonNull.
   */
  private ExploreCarOperateMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvArtImage, @NonNull AppCompatImageView ivArtIcon,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPre, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvArtImage = cvArtImage;
    this.ivArtIcon = ivArtIcon;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExploreCarOperateMusicBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Ids are checked in field order, so when several are missing the exception names the
    // earliest, for example iv_next rather than tv_name if both are absent.
    findMissingResource:
    {
      id = R.id.cv_art_image;
      CardView cvArtImage = ViewBindings.findChildViewById(rootView, id);
      if (cvArtImage == null) {
        break findMissingResource;
      }
      id = R.id.iv_art_icon;
      AppCompatImageView ivArtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArtIcon == null) {
        break findMissingResource;
      }
      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break findMissingResource;
      }
      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break findMissingResource;
      }
      id = R.id.iv_pre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break findMissingResource;
      }
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break findMissingResource;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break findMissingResource;
      }
      // Reaching this line means all seven lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ExploreCarOperateMusicBinding((ConstraintLayout) rootView, cvArtImage, ivArtIcon,
          ivNext, ivPlay, ivPre, tvName, tvTitle);
    }
    // Only reached through a break, with id set to the failing lookup; the id is turned into its
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
