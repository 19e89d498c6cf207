/*
 * Binds the mine_common_header_layout layout, whose root is a Toolbar, to a LinearLayout
 * container, a HeadImgLayout, an ExpandTextView and the toolbar itself. inflate creates the root
 * unattached and passes it to bind. bind searches the children in a fixed order and takes the
 * toolbar from the root rather than by lookup. The three searched children can raise the
 * missing-id NullPointerException; the root cannot.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.header.HeadImgLayout;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.mine.R;

/**
 * 我的页面头部
 */
public final class MineCommonHeaderLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, and the same instance as the public toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final HeadImgLayout layoutHead;

  /**
   * Identical to the root view, so code working through toolbar and code working through getRoot
   * act on one object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandTextView tvExpand;

  @NonNull
  public static MineCommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the Toolbar as the returned view, which bind requires as its
    // root.
    View root = inflater.inflate(R.layout.mine_common_header_layout, parent, false);
    // The parent must be non-null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  private MineCommonHeaderLayoutBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout layoutContainer, @NonNull HeadImgLayout layoutHead,
      @NonNull Toolbar toolbar, @NonNull ExpandTextView tvExpand) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutHead = layoutHead;
    this.toolbar = toolbar;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static MineCommonHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order layout_container, layout_head, then tv_expand. id keeps the last
    // searched id, so a break reports the first child not found.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_head;
      HeadImgLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a Toolbar throws ClassCastException
      // after the first two children are found but before tv_expand is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_expand;
      ExpandTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      return new MineCommonHeaderLayoutBinding((Toolbar) rootView, layoutContainer, layoutHead,
          toolbar, tvExpand);
    }
    // Reached only through a break; resolves id to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
