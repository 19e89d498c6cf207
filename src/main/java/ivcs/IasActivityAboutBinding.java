/*
 * Gives typed access to the about page's views: inflate creates the layout and calls bind, and
 * bind checks each child and builds the binding through the private constructor. Once built, a
 * binding cannot change, and every field refers to a view in the same tree that getRoot returns.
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
 * Holds the views of the layout ias_activity_about: the title bar, one row for each legal
 * document and the recordal link, and the privacy description text. bind throws on the first view
 * it cannot find.
 */
public final class IasActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final LinearLayout userAgreementItem;

  @NonNull
  public final LinearLayout privacyItem;

  @NonNull
  public final LinearLayout thirdSharedListItem;

  @NonNull
  public final LinearLayout personalInfoItem;

  @NonNull
  public final LinearLayout openSourceLicenceItem;

  @NonNull
  public final LinearLayout recordalItem;

  @NonNull
  public final AppCompatTextView privacyDescText;

  private IasActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull LinearLayout userAgreementItem, @NonNull LinearLayout privacyItem, @NonNull LinearLayout thirdSharedListItem, @NonNull LinearLayout personalInfoItem, @NonNull LinearLayout openSourceLicenceItem, @NonNull LinearLayout recordalItem, @NonNull AppCompatTextView privacyDescText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userAgreementItem = userAgreementItem;
    this.privacyItem = privacyItem;
    this.thirdSharedListItem = thirdSharedListItem;
    this.personalInfoItem = personalInfoItem;
    this.openSourceLicenceItem = openSourceLicenceItem;
    this.recordalItem = recordalItem;
    this.privacyDescText = privacyDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IasActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root is left without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IasActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so a given parent only lends layout parameters;
    // adding to it is done just below, and that needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ias_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IasActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it at the view that failed. The
    // remaining lookups are skipped, so only one ID is reported even when several are missing.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself, and
      // returns null when nothing matches.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_agreement_item;
      LinearLayout userAgreementItem = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.privacy_item;
      LinearLayout privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.third_shared_list_item;
      LinearLayout thirdSharedListItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdSharedListItem == null) {
        break missingId;
      }

      id = R.id.personal_info_item;
      LinearLayout personalInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoItem == null) {
        break missingId;
      }

      id = R.id.open_source_licence_item;
      LinearLayout openSourceLicenceItem = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicenceItem == null) {
        break missingId;
      }

      // The recordal row is required like the other rows: if it is absent, bind throws rather than
      // leaving a field null.
      id = R.id.recordal_item;
      LinearLayout recordalItem = ViewBindings.findChildViewById(rootView, id);
      if (recordalItem == null) {
        break missingId;
      }

      id = R.id.privacy_desc_text;
      AppCompatTextView privacyDescText = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescText == null) {
        break missingId;
      }

      // Every argument has been checked for null by this point, which is what backs the @NonNull
      // fields. The root must be a LinearLayout for the cast to succeed.
      return new IasActivityAboutBinding((LinearLayout) rootView, titleBar, userAgreementItem, privacyItem, thirdSharedListItem, personalInfoItem, openSourceLicenceItem, recordalItem, privacyDescText);
    }
    // The message gives the missing view's resource name rather than its number, e.g. one ending
    // in privacy_desc_text when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
