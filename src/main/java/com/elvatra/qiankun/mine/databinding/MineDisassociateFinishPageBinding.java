/*
 * Binds the mine_disassociate_finish_page layout, whose root is a RelativeLayout, to an image
 * view, an HwTextView and two AppCompatTextViews. inflate creates the page unattached and passes
 * its root to bind. bind resolves the four children in a fixed order before building the binding,
 * so every public field is non-null. The first missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

/**
 * 解除关联结果页
 */
public final class MineDisassociateFinishPageBinding implements ViewBinding {
  /**
   * The RelativeLayout root, kept private and returned by getRoot for use as the page's content
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final HwTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static MineDisassociateFinishPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDisassociateFinishPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, because with attaching inflate would return the parent, while bind
    // needs the page root.
    View root = inflater.inflate(R.layout.mine_disassociate_finish_page, parent, false);
    // The parent must be non-null for a true flag; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MineDisassociateFinishPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull HwTextView tvFinish,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvFinish = tvFinish;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineDisassociateFinishPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go img_status, tv_finish, tv_message, then tv_title, each storing its id first. With
    // tv_finish missing, for example, the error names tv_finish, and the last two views are never
    // searched.
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      HwTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist at this point. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MineDisassociateFinishPageBinding((RelativeLayout) rootView, imgStatus, tvFinish,
          tvMessage, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
