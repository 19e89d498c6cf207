/*
 * Binds the mall_goods_grid_item layout: a CardView root with a cover image view and three text
 * views, for title, price and discount price. Inflating through either overload, or calling bind
 * on an existing view, yields an instance whose four child fields are all non-null.
 */
package com.elvatra.qiankun.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mall.R;

/** A view binding for the layout R.layout.mall_goods_grid_item. */
public final class MallGoodsGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /** A reference to the root view. */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is a separate step below, so
    // the value handed to bind is always the inflated CardView root.
    View root = inflater.inflate(R.layout.mall_goods_grid_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallGoodsGridItemBinding bind(@NonNull View rootView) {
    @NonNull View root = rootView;
    int id; // ViewBindings id
    missingId: {
      @Nullable AppCompatImageView ivCover;
      @Nullable AppCompatTextView tvDiscountPrice;
      @Nullable AppCompatTextView tvPrice;
      @Nullable AppCompatTextView tvTitle;
      // Each id is written to id before its lookup, in the order iv_cover, tv_discount_price,
      // tv_price, tv_title. A break therefore leaves id naming the first child found missing.
      id = R.id.iv_cover;
      ivCover = ViewBindings.findChildViewById(root, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tv_discount_price;
      tvDiscountPrice = ViewBindings.findChildViewById(root, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }
      id = R.id.tv_price;
      tvPrice = ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root is some other view type.
      return new MallGoodsGridItemBinding((CardView) root
          , ivCover
          , tvDiscountPrice
          , tvPrice
          , tvTitle
        );
    }
    // getResourceName turns the failed id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  private MallGoodsGridItemBinding(@NonNull CardView rootView
      , @NonNull AppCompatImageView ivCover
      , @NonNull AppCompatTextView tvDiscountPrice
      , @NonNull AppCompatTextView tvPrice
      , @NonNull AppCompatTextView tvTitle
      ) {
    this.rootView = rootView;
      this.ivCover = ivCover;
      this.tvDiscountPrice = tvDiscountPrice;
      this.tvPrice = tvPrice;
      this.tvTitle = tvTitle;
  }

}
