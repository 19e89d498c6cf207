/*
 * Binds the digitalkey_setting_cell_view layout, a LinearLayout holding six required children:
 * four text views, a RatioImageView and an icon image. inflate creates the tree from the layout
 * and delegates to bind, and bind resolves every child by id before calling the private
 * constructor, so a binding that is returned always holds all six views. The static methods are
 * the only way to get an instance.
 */
package com.elvatra.qiankun.digitalkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.digitalkey.R;
import com.elvatra.qiankun.digitalkey.activity.view.RatioImageView;

public final class DigitalkeySettingCellViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final RatioImageView contentImageView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DigitalkeySettingCellViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonTextView, @NonNull RatioImageView contentImageView,
      @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.contentImageView = contentImageView;
    this.contentTextView = contentTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalkeySettingCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalkeySettingCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the cell's own top view, which bind
    // needs; attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.digitalkey_setting_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalkeySettingCellViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code below,
    // skipping the constructor; id always holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.button_text_view;
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.content_image_view;
      RatioImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView itself is cast, since findChildViewById only matches
      // its descendants.
      return new DigitalkeySettingCellViewBinding((LinearLayout) rootView, buttonTextView,
          contentImageView, contentTextView, descriptionTextView, iconImageView, titleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example the title_text_view entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
