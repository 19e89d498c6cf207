/*
 * Binds the search_result_post_item layout, a constraint container with a guideline, a post
 * thumbnail in a card, a user thumbnail in a second card, and title, content and user-name text
 * views. The inflate overloads create the views and hand the root to bind. bind looks up all eight
 * children by id in a fixed sequence. It returns a binding holding every one, or throws naming the
 * first absent view. All fields are final and assigned only by the private constructor, so each
 * instance has all eight views.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.search.R;

public final class SearchResultPostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline contentLine;

  @NonNull
  public final CardView cvImage;

  /**
   * Two image views and two card views share these types; only their ids, not their types, tell
   * them apart during lookup.
   */
  @NonNull
  public final AppCompatImageView ivPostThumb;

  @NonNull
  public final CardView ivUserCardview;

  @NonNull
  public final AppCompatImageView ivUserThumb;

  @NonNull
  public final AppCompatTextView tvPostContent;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public static SearchResultPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. The row is attached
    // below only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_post_item, parent, false);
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

  private SearchResultPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentLine, @NonNull CardView cvImage,
      @NonNull AppCompatImageView ivPostThumb, @NonNull CardView ivUserCardview,
      @NonNull AppCompatImageView ivUserThumb, @NonNull AppCompatTextView tvPostContent,
      @NonNull AppCompatTextView tvPostTitle, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.contentLine = contentLine;
    this.cvImage = cvImage;
    this.ivPostThumb = ivPostThumb;
    this.ivUserCardview = ivUserCardview;
    this.ivUserThumb = ivUserThumb;
    this.tvPostContent = tvPostContent;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static SearchResultPostItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes its id before searching, so the first failed lookup decides the message.
    // For example, if iv_user_thumb and tv_user_name are both missing, the five earlier views are
    // found and dropped, the search stops at iv_user_thumb, and the error names it. Lookups always
    // start from rootView, so nested views such as the thumbnails inside their cards must still be
    // among the root's child views.
    missingId: {
      id = R.id.content_line;
      Guideline contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_post_thumb;
      AppCompatImageView ivPostThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPostThumb == null) {
        break missingId;
      }

      // This lookup is typed as CardView, so the view with this id must be a card; a different
      // view type found under this id would fail the assignment.
      id = R.id.iv_user_cardview;
      CardView ivUserCardview = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCardview == null) {
        break missingId;
      }

      id = R.id.iv_user_thumb;
      AppCompatImageView ivUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivUserThumb == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      AppCompatTextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all eight lookups have succeeded.
      return new SearchResultPostItemBinding((ConstraintLayout) rootView, contentLine, cvImage,
          ivPostThumb, ivUserCardview, ivUserThumb, tvPostContent, tvPostTitle, tvUserName);
    }
    // The saved id becomes a full package:id/entry name, e.g. ending in id/tv_post_title when only
    // the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
