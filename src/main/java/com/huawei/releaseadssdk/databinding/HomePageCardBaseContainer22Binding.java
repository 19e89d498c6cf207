/*
 * Holds typed references to the home_page_card_base_container_2_2 layout: a LinearLayout root and
 * three FrameLayout slots. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an already inflated view. Both routes end in bind, which looks up the three slots in order
 * and builds a binding only if all exist. The fields are final, so a binding always points at the
 * views found when it was made.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class HomePageCardBaseContainer22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dynamicCardContainer1;

  @NonNull
  public final FrameLayout dynamicCardContainer2;

  @NonNull
  public final FrameLayout dynamicCardContainer3;

  private HomePageCardBaseContainer22Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dynamicCardContainer1, @NonNull FrameLayout dynamicCardContainer2,
      @NonNull FrameLayout dynamicCardContainer3) {
    this.rootView = rootView;
    this.dynamicCardContainer1 = dynamicCardContainer1;
    this.dynamicCardContainer2 = dynamicCardContainer2;
    this.dynamicCardContainer3 = dynamicCardContainer3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageCardBaseContainer22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageCardBaseContainer22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred, so addView below runs only on
    // request and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_card_base_container_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageCardBaseContainer22Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before its check, so when slots 2 and 3 are both absent the break after
    // slot 2 leaves id on dynamic_card_container2 and only that name is reported.
    missingId: {
      id = R.id.dynamic_card_container1;
      // The assignment casts the found view to FrameLayout, so a child with this id but another
      // view type fails with ClassCastException instead of being reported as missing.
      FrameLayout dynamicCardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardContainer1 == null) {
        break missingId;
      }

      id = R.id.dynamic_card_container2;
      FrameLayout dynamicCardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardContainer2 == null) {
        break missingId;
      }

      id = R.id.dynamic_card_container3;
      FrameLayout dynamicCardContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardContainer3 == null) {
        break missingId;
      }

      return new HomePageCardBaseContainer22Binding((LinearLayout) rootView, dynamicCardContainer1,
          dynamicCardContainer2, dynamicCardContainer3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
