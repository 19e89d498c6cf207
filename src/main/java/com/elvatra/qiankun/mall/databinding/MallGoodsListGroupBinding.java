/*
 * Binds the mall_goods_list_group layout: a ConstraintLayout root with an image view, a
 * RecyclerView, a LinearLayout and a title text view. Three of the children are found by platform
 * ids and one by this module's id. All four lookups happen in bind, where both inflate overloads
 * end, and an instance exists only once all four are found.
 */
package com.elvatra.qiankun.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mall.R;

/** A view binding for the layout R.layout.mall_goods_list_group. */
public final class MallGoodsListGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView title;

  /** A reference to the root view. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_goods_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallGoodsListGroupBinding bind(@NonNull View rootView) {
    @NonNull View root = rootView;
    int id; // ViewBindings id
    missingId: {
      @Nullable AppCompatImageView icon1;
      @Nullable RecyclerView list;
      @Nullable LinearLayout llTop;
      @Nullable AppCompatTextView title;
      // Three of the ids come from the framework android.R.id set, not this module's R.id, so the
      // layout must use the android-prefixed ids for them.
      id = android.R.id.icon1;
      // findChildViewById searches the root's descendants, so a view using the icon1 id anywhere
      // below the root satisfies this lookup.
      icon1 = ViewBindings.findChildViewById(root, id);
      if (icon1 == null) {
        break missingId;
      }
      id = android.R.id.list;
      list = ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }
      // ll_top, the one id from this module's R class, is tried third. id keeps tracking the
      // current lookup, so a missing view is named correctly.
      id = R.id.ll_top;
      llTop = ViewBindings.findChildViewById(root, id);
      if (llTop == null) {
        break missingId;
      }
      id = android.R.id.title;
      title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the exception below when the root is not a
      // ConstraintLayout.
      return new MallGoodsListGroupBinding((ConstraintLayout) root
          , icon1
          , list
          , llTop
          , title
        );
    }
    // getResourceName also resolves platform ids, so a missing title is reported under its android
    // package name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  private MallGoodsListGroupBinding(@NonNull ConstraintLayout rootView
      , @NonNull AppCompatImageView icon1
      , @NonNull RecyclerView list
      , @NonNull LinearLayout llTop
      , @NonNull AppCompatTextView title
      ) {
    this.rootView = rootView;
      this.icon1 = icon1;
      this.list = list;
      this.llTop = llTop;
      this.title = title;
  }

}
