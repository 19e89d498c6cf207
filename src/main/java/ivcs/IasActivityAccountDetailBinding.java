/*
 * Binds the account detail layout to typed fields: inflate reads the layout and hands its root to
 * bind, which looks up four children and passes them to the private constructor together with the
 * root. No field changes after construction, so callers can keep the binding as long as they keep
 * its views.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * Holds the views of the layout ias_activity_account_detail: the title bar, the set-password and reset-password
 * rows, and the password status text. bind throws on the first view it cannot find.
 */
public final class IasActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final LinearLayout setPasswordItem;

  @NonNull
  public final LinearLayout resetPasswordItem;

  @NonNull
  public final AppCompatTextView passwordStatusText;

  private IasActivityAccountDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull LinearLayout setPasswordItem, @NonNull LinearLayout resetPasswordItem, @NonNull AppCompatTextView passwordStatusText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.setPasswordItem = setPasswordItem;
    this.resetPasswordItem = resetPasswordItem;
    this.passwordStatusText = passwordStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IasActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IasActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ias_activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IasActivityAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title bar, set-password row, reset-password row, status text.
    // Because id is assigned before each one, a break leaves id holding the first missing view's
    // ID.
    missingId: {
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.set_password_item;
      LinearLayout setPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordItem == null) {
        break missingId;
      }

      id = R.id.reset_password_item;
      LinearLayout resetPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordItem == null) {
        break missingId;
      }

      id = R.id.password_status_text;
      AppCompatTextView passwordStatusText = ViewBindings.findChildViewById(rootView, id);
      if (passwordStatusText == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The layout's root must be a
      // LinearLayout, since it is cast without a check.
      return new IasActivityAccountDetailBinding((LinearLayout) rootView, titleBar, setPasswordItem, resetPasswordItem, passwordStatusText);
    }
    // The numeric ID is turned into its resource name, so the exception says which view the layout
    // lacks, e.g. reset_password_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
