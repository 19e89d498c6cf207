/*
 * Keeps typed references to the views of the birthday registration layout: year, month and day
 * WheelView pickers inside a wheel container, a title, a date text and a bottom action bar.
 * inflate creates the layout and passes its root to bind. bind looks up every required child by id
 * and either returns a fully filled instance or throws, naming the first id it could not find.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.BottomActionLayout;
import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.huawei.ias.widget.wheelview.WheelView;
import com.velleria.sdk.R;

public final class RegisterBirthdayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is RelativeLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomActionLayout actionLayout;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final LinearLayout layoutWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final WheelView yearWheel;

  private RegisterBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomActionLayout actionLayout, @NonNull WheelView dayWheel,
      @NonNull LinearLayout layoutWheel, @NonNull WheelView monthWheel,
      @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titleBar,
      @NonNull TextView tvSelectDate, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.dayWheel = dayWheel;
    this.layoutWheel = layoutWheel;
    this.monthWheel = monthWheel;
    this.pageTitle = pageTitle;
    this.titleBar = titleBar;
    this.tvSelectDate = tvSelectDate;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout parameters without attaching
    // it, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.ias_fragment_register_birthday, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBirthdayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported even when several are absent.
      id = R.id.bottom_action_layout;
      BottomActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.layout_wheel;
      LinearLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.page_title;
      PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind expects
      // the root of this layout.
      return new RegisterBirthdayBinding((RelativeLayout) rootView, actionLayout, dayWheel,
          layoutWheel, monthWheel, pageTitle, titleBar, tvSelectDate, yearWheel);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
