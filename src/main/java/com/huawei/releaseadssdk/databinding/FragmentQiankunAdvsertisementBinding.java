/*
 * Holds typed references to the fragment_qiankun_advsertisement layout: a ScrollView root, a
 * container, an image view and a nested binding for the included fullscreen_loading view. Both
 * inflate overloads end in bind, which resolves each child by id once and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentQiankunAdvsertisementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Wraps the view found under fullscreen_loading, whose own child views are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final ComponentFullscreenLoadingBinding fullscreenLoading;

  @NonNull
  public final ImageView longImageView;

  @NonNull
  public final ScrollView scrollView;

  private FragmentQiankunAdvsertisementBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerLayout,
      @NonNull ComponentFullscreenLoadingBinding fullscreenLoading,
      @NonNull ImageView longImageView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fullscreenLoading = fullscreenLoading;
    this.longImageView = longImageView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiankunAdvsertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiankunAdvsertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what bind receives, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qiankun_advsertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiankunAdvsertisementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_loading;
      View fullscreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLoading == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which reads the included layout's
      // children, and this runs before longImageView is looked up.
      ComponentFullscreenLoadingBinding binding_fullscreenLoading = ComponentFullscreenLoadingBinding.bind(fullscreenLoading);

      id = R.id.longImageView;
      ImageView longImageView = ViewBindings.findChildViewById(rootView, id);
      if (longImageView == null) {
        break missingId;
      }

      // No lookup is done for scrollView because the root itself is the scroll view, so this field
      // and getRoot return the same object.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentQiankunAdvsertisementBinding((ScrollView) rootView, containerLayout,
          binding_fullscreenLoading, longImageView, scrollView);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
