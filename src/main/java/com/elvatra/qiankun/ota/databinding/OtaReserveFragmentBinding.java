/*
 * Holds typed references to the ota_reserve_fragment layout: a LinearLayout root with two button
 * text views, an icon, a release-notes container and three more text views. Callers either inflate
 * the layout through one of the two inflate overloads, which end in bind, or call bind on a tree
 * they already have. bind finds all seven children in a fixed order and builds the object only
 * when each exists. The first absent view ends binding with a NullPointerException carrying its
 * resource name.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.ota.R;

public final class OtaReserveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView button2TextView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView itemsTextView;

  @NonNull
  public final FrameLayout releaseNotesLayout;

  @NonNull
  public final AppCompatTextView subTextView;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * Private and reached only from bind, so a constructed binding has all seven views set.
   */
  private OtaReserveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView button2TextView, @NonNull AppCompatTextView buttonTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView itemsTextView,
      @NonNull FrameLayout releaseNotesLayout, @NonNull AppCompatTextView subTextView,
      @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.button2TextView = button2TextView;
    this.buttonTextView = buttonTextView;
    this.iconImageView = iconImageView;
    this.itemsTextView = itemsTextView;
    this.releaseNotesLayout = releaseNotesLayout;
    this.subTextView = subTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaReserveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent makes the inflater skip building layout params for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaReserveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ota_reserve_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaReserveFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // button2_text_view and button_text_view are separate ids looked up separately; if only the
    // second is missing, id holds R.id.button_text_view when the block is left.
    missingId: {
      id = R.id.button2_text_view;
      AppCompatTextView button2TextView = ViewBindings.findChildViewById(rootView, id);
      if (button2TextView == null) {
        break missingId;
      }

      id = R.id.button_text_view;
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Each step overwrites id first, so whichever lookup fails leaves its own id for the message
      // and the remaining lookups are skipped.
      id = R.id.items_text_view;
      AppCompatTextView itemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsTextView == null) {
        break missingId;
      }

      id = R.id.release_notes_layout;
      FrameLayout releaseNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesLayout == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new OtaReserveFragmentBinding((LinearLayout) rootView, button2TextView, buttonTextView,
          iconImageView, itemsTextView, releaseNotesLayout, subTextView, versionTextView);
    }
    // getResourceName yields the package:id/entry form and throws Resources.NotFoundException for
    // an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
