/*
 * Connects the ads_one_button_widget layout to eighteen typed child views. The layout is inflated
 * directly into a required parent, and that parent is then passed to bind, so rootView is the
 * parent and every lookup searches beneath it. bind checks the IDs in a fixed order and keeps each
 * view in a local. It returns a holder only when all eighteen are present. Otherwise it stops at
 * the first missing ID and throws with that ID's resource name. The private constructor only
 * stores the references, so bind is the sole way to obtain an instance.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.StateBtnBase;
import com.huawei.releaseadssdk.R;

public final class AdsOneButtonWidgetBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. Through inflate this is the caller's parent, not a view
   * created from the layout. It is typed as plain View because no cast is made.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field below is non-null once bind returns, since bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final RelativeLayout oneButtonLoadingParentLv;

  @NonNull
  public final RelativeLayout oneButtonLoadingbar;

  @NonNull
  public final LinearLayout oneButtonLoadingbarHw;

  @NonNull
  public final LinearLayout oneButtonLoadingbarWidgets;

  @NonNull
  public final ImageView oneButtonWidgetBluetoothStatusImg;

  @NonNull
  public final StateBtnBase oneButtonWidgetBtn;

  @NonNull
  public final View oneButtonWidgetBtnAboveView;

  @NonNull
  public final ProgressBar oneButtonWidgetBtnLoadingIcon;

  @NonNull
  public final TextView oneButtonWidgetDesc;

  @NonNull
  public final TextView oneButtonWidgetDestext;

  @NonNull
  public final LinearLayout oneButtonWidgetInfoAndBtnLv;

  @NonNull
  public final LinearLayout oneButtonWidgetInfoLv;

  @NonNull
  public final TextView oneButtonWidgetLoadingText;

  @NonNull
  public final CirclePgBar oneButtonWidgetProgress;

  @NonNull
  public final TextView oneButtonWidgetStatusText;

  @NonNull
  public final LinearLayout oneButtonWidgetTimeLayout;

  @NonNull
  public final TextView oneButtonWidgetTimeText;

  @NonNull
  public final TextView oneButtonWidgetTitle;

  /**
   * Only stores references; all checking happens in bind before this is called.
   */
  private AdsOneButtonWidgetBinding(@NonNull View rootView,
      @NonNull RelativeLayout oneButtonLoadingParentLv,
      @NonNull RelativeLayout oneButtonLoadingbar, @NonNull LinearLayout oneButtonLoadingbarHw,
      @NonNull LinearLayout oneButtonLoadingbarWidgets,
      @NonNull ImageView oneButtonWidgetBluetoothStatusImg,
      @NonNull StateBtnBase oneButtonWidgetBtn, @NonNull View oneButtonWidgetBtnAboveView,
      @NonNull ProgressBar oneButtonWidgetBtnLoadingIcon, @NonNull TextView oneButtonWidgetDesc,
      @NonNull TextView oneButtonWidgetDestext,
      @NonNull LinearLayout oneButtonWidgetInfoAndBtnLv,
      @NonNull LinearLayout oneButtonWidgetInfoLv, @NonNull TextView oneButtonWidgetLoadingText,
      @NonNull CirclePgBar oneButtonWidgetProgress,
      @NonNull TextView oneButtonWidgetStatusText,
      @NonNull LinearLayout oneButtonWidgetTimeLayout, @NonNull TextView oneButtonWidgetTimeText,
      @NonNull TextView oneButtonWidgetTitle) {
    this.rootView = rootView;
    this.oneButtonLoadingParentLv = oneButtonLoadingParentLv;
    this.oneButtonLoadingbar = oneButtonLoadingbar;
    this.oneButtonLoadingbarHw = oneButtonLoadingbarHw;
    this.oneButtonLoadingbarWidgets = oneButtonLoadingbarWidgets;
    this.oneButtonWidgetBluetoothStatusImg = oneButtonWidgetBluetoothStatusImg;
    this.oneButtonWidgetBtn = oneButtonWidgetBtn;
    this.oneButtonWidgetBtnAboveView = oneButtonWidgetBtnAboveView;
    this.oneButtonWidgetBtnLoadingIcon = oneButtonWidgetBtnLoadingIcon;
    this.oneButtonWidgetDesc = oneButtonWidgetDesc;
    this.oneButtonWidgetDestext = oneButtonWidgetDestext;
    this.oneButtonWidgetInfoAndBtnLv = oneButtonWidgetInfoAndBtnLv;
    this.oneButtonWidgetInfoLv = oneButtonWidgetInfoLv;
    this.oneButtonWidgetLoadingText = oneButtonWidgetLoadingText;
    this.oneButtonWidgetProgress = oneButtonWidgetProgress;
    this.oneButtonWidgetStatusText = oneButtonWidgetStatusText;
    this.oneButtonWidgetTimeLayout = oneButtonWidgetTimeLayout;
    this.oneButtonWidgetTimeText = oneButtonWidgetTimeText;
    this.oneButtonWidgetTitle = oneButtonWidgetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups search the descendants of rootView, not rootView itself, and any lookup that returns
   * null ends the search.
   */
  @NonNull
  public static AdsOneButtonWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The block completes only through the return. Every break carries id to the throw, holding
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.one_button_loading_parent_lv;
      // findChildViewById returns its result typed to the local's declared class. A view with this
      // ID but a different class therefore fails with ClassCastException instead of being reported
      // as missing.
      RelativeLayout oneButtonLoadingParentLv = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonLoadingParentLv == null) {
        break missingId;
      }

      id = R.id.one_button_loadingbar;
      RelativeLayout oneButtonLoadingbar = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonLoadingbar == null) {
        break missingId;
      }

      id = R.id.one_button_loadingbar_hw;
      LinearLayout oneButtonLoadingbarHw = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonLoadingbarHw == null) {
        break missingId;
      }

      id = R.id.one_button_loadingbar_widgets;
      LinearLayout oneButtonLoadingbarWidgets = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonLoadingbarWidgets == null) {
        break missingId;
      }

      id = R.id.one_button_widget_bluetooth_status_img;
      ImageView oneButtonWidgetBluetoothStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetBluetoothStatusImg == null) {
        break missingId;
      }

      id = R.id.one_button_widget_btn;
      StateBtnBase oneButtonWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetBtn == null) {
        break missingId;
      }

      id = R.id.one_button_widget_btn_above_view;
      View oneButtonWidgetBtnAboveView = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetBtnAboveView == null) {
        break missingId;
      }

      id = R.id.one_button_widget_btn_loading_icon;
      ProgressBar oneButtonWidgetBtnLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetBtnLoadingIcon == null) {
        break missingId;
      }

      // Order decides the error. If both one_button_widget_desc and one_button_widget_title are
      // absent, desc is reported because it is checked first, and the lookups after it are
      // skipped.
      id = R.id.one_button_widget_desc;
      TextView oneButtonWidgetDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetDesc == null) {
        break missingId;
      }

      id = R.id.one_button_widget_destext;
      TextView oneButtonWidgetDestext = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetDestext == null) {
        break missingId;
      }

      id = R.id.one_button_widget_info_and_btn_lv;
      LinearLayout oneButtonWidgetInfoAndBtnLv = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetInfoAndBtnLv == null) {
        break missingId;
      }

      id = R.id.one_button_widget_info_lv;
      LinearLayout oneButtonWidgetInfoLv = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetInfoLv == null) {
        break missingId;
      }

      id = R.id.one_button_widget_loading_text;
      TextView oneButtonWidgetLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetLoadingText == null) {
        break missingId;
      }

      id = R.id.one_button_widget_progress;
      CirclePgBar oneButtonWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetProgress == null) {
        break missingId;
      }

      id = R.id.one_button_widget_status_text;
      TextView oneButtonWidgetStatusText = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetStatusText == null) {
        break missingId;
      }

      id = R.id.one_button_widget_time_layout;
      LinearLayout oneButtonWidgetTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetTimeLayout == null) {
        break missingId;
      }

      id = R.id.one_button_widget_time_text;
      TextView oneButtonWidgetTimeText = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetTimeText == null) {
        break missingId;
      }

      id = R.id.one_button_widget_title;
      TextView oneButtonWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidgetTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as two TextViews, would still compile yet store the wrong views in the fields.
      return new AdsOneButtonWidgetBinding(rootView, oneButtonLoadingParentLv, oneButtonLoadingbar,
          oneButtonLoadingbarHw, oneButtonLoadingbarWidgets, oneButtonWidgetBluetoothStatusImg,
          oneButtonWidgetBtn, oneButtonWidgetBtnAboveView, oneButtonWidgetBtnLoadingIcon,
          oneButtonWidgetDesc, oneButtonWidgetDestext, oneButtonWidgetInfoAndBtnLv,
          oneButtonWidgetInfoLv, oneButtonWidgetLoadingText, oneButtonWidgetProgress,
          oneButtonWidgetStatusText, oneButtonWidgetTimeLayout, oneButtonWidgetTimeText,
          oneButtonWidgetTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. If
    // the ID has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the other bindings here, this takes no attach flag and has no parentless overload: the
   * layout is always added to parent.
   */
  @NonNull
  public static AdsOneButtonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly despite the annotation, failing with the message parent before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value, parent itself, is ignored
    // and the new views become parent's children.
    inflater.inflate(R.layout.ads_one_button_widget, parent);
    // Binding parent rather than a fresh root means lookups cover all of parent's children. If
    // parent already held views with these IDs, such as an earlier inflation of this layout, a
    // lookup can return those earlier views.
    return bind(parent);
  }
}
