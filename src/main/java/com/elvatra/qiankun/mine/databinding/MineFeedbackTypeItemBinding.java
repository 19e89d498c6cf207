/*
 * Binds the mine_feedback_type_item layout, a LinearLayout root with one required TextView field
 * named textview. inflate creates the tree, optionally attaches it to parent, and passes the root
 * to bind.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 问题类型 子项
 */
public final class MineFeedbackTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public static MineFeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, so bind gets it even when parent
    // is given; addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.mine_feedback_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MineFeedbackTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @NonNull
  public static MineFeedbackTypeItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup is checked directly, and a missing
    // view throws at once with its resource name.
    int id = R.id.textview;
    TextView textview = ViewBindings.findChildViewById(rootView, id);
    if (textview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MineFeedbackTypeItemBinding((LinearLayout) rootView, textview);
  }
}
