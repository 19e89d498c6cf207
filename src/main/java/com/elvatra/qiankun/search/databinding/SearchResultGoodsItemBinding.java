/*
 * Binds the search_result_goods_item layout, a constraint container with a guideline, an image
 * inside a card, and name, price and discount-price text views. The inflate overloads create the
 * views and call bind. bind searches for all six children by id in a fixed order and returns a
 * binding holding every one, or throws naming the first that is absent. All fields are final and
 * set once in the private constructor, so a binding cannot be built with a gap in it.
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

public final class SearchResultGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline contentLine;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public static SearchResultGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here. The view is attached below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_goods_item, parent, false);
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

  private SearchResultGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentLine, @NonNull CardView cvImage,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.contentLine = contentLine;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static SearchResultGoodsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters for the error: each step saves its id before searching. For example, if only
    // tv_name is missing, contentLine through tvDiscountPrice are found and then dropped, and the
    // message names tv_name. A layout missing several views reports only the earliest in this
    // sequence.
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

      id = R.id.iv_image;
      // The image is looked up from the root rather than from cvImage. findChildViewById searches
      // the root's child views, so a match must be among them.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new SearchResultGoodsItemBinding((ConstraintLayout) rootView, contentLine, cvImage,
          ivImage, tvDiscountPrice, tvName, tvPrice);
    }
    // The saved id is resolved to its full package:id/entry name, so the exception text identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
