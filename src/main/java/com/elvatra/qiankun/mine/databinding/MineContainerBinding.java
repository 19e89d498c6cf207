/*
 * Binds the mine_container layout, a ConstraintLayout root holding one FrameLayout, whose id is
 * id_base_body_container and into which other content can be placed. inflate creates the root
 * unattached and passes it to bind. bind searches for that single child and fails with a
 * NullPointerException naming its id when it is absent.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 我的界面
 */
public final class MineContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; it is guaranteed non-null once a binding exists.
   */
  @NonNull
  public final FrameLayout idBaseBodyContainer;

  @NonNull
  public static MineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ConstraintLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.mine_container, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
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

  private MineContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idBaseBodyContainer) {
    this.rootView = rootView;
    this.idBaseBodyContainer = idBaseBodyContainer;
  }

  @NonNull
  public static MineContainerBinding bind(@NonNull View rootView) {
    // With a single lookup there is nothing to share, so the failure is thrown inline instead of
    // breaking out of a labeled block.
    int id = R.id.id_base_body_container;
    FrameLayout idBaseBodyContainer = ViewBindings.findChildViewById(rootView, id);
    if (idBaseBodyContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes the layout root is a ConstraintLayout; any other root throws
    // ClassCastException.
    return new MineContainerBinding((ConstraintLayout) rootView, idBaseBodyContainer);
  }
}
