/*
 * Binds the order error layout, which holds a refresh button, a loading image and an error message
 * text view, to typed fields. The root ConstraintLayout is exposed twice, as getRoot and as
 * errorView. Both inflate overloads end in bind, which looks up each required child in order and
 * throws on the first absent one, so a returned instance never holds null views.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscOrderErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRefresh;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final AppCompatImageView orderErrLoading;

  @NonNull
  public final AppCompatTextView tvOrderErrorMsg;

  private AdscOrderErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRefresh, @NonNull ConstraintLayout errorView,
      @NonNull AppCompatImageView orderErrLoading, @NonNull AppCompatTextView tvOrderErrorMsg) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.errorView = errorView;
    this.orderErrLoading = orderErrLoading;
    this.tvOrderErrorMsg = tvOrderErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscOrderErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscOrderErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than the parent, and the parent only supplies layout
    // params. Attaching happens below when asked, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adsc_order_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscOrderErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view being looked up, so the error after the block can name it.
      id = R.id.bt_refresh;
      AppCompatButton btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // No lookup or break is needed here because the root is the error view. It must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.order_err_loading;
      AppCompatImageView orderErrLoading = ViewBindings.findChildViewById(rootView, id);
      if (orderErrLoading == null) {
        break missingId;
      }

      id = R.id.tv_order_error_msg;
      AppCompatTextView tvOrderErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderErrorMsg == null) {
        break missingId;
      }

      return new AdscOrderErrorViewBinding((ConstraintLayout) rootView, btRefresh, errorView,
          orderErrLoading, tvOrderErrorMsg);
    }
    // Runs only after a break. For example, with bt_refresh present and order_err_loading absent,
    // id still holds R.id.order_err_loading, and that resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
