/*
 * Binds the views of the disk-unbind screen layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up one image view and four text
 * views by id, and throws if any of them is absent. A caller gets a binding whose public fields
 * all point into that one inflated tree, so the binding is only meaningful while those views are
 * in use.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreDiskUnbindFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind cast from the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exploreDiskImg;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tips3;

  private ExploreDiskUnbindFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exploreDiskImg, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView tips1, @NonNull AppCompatTextView tips2,
      @NonNull AppCompatTextView tips3) {
    this.rootView = rootView;
    this.exploreDiskImg = exploreDiskImg;
    this.label = label;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDiskUnbindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDiskUnbindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the layout's own root and
    // bind can start from it; parent only supplies layout params. Attaching is done separately
    // with addView, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.explore_disk_unbind_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDiskUnbindFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the id names the first
    // missing view in lookup order; for example, a layout lacking both tips2 and tips3 reports
    // tips2.
    int id;
    missingId: {
      id = R.id.explore_disk_img;
      AppCompatImageView exploreDiskImg = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskImg == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tips1;
      AppCompatTextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatTextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      AppCompatTextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      return new ExploreDiskUnbindFragmentLayoutBinding((ConstraintLayout) rootView, exploreDiskImg,
          label, tips1, tips2, tips3);
    }
    // Turns the stored numeric id into its resource name for the message; a root that is not a
    // ConstraintLayout fails earlier, at the cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
