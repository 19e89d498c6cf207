/*
 * Maps the topic grid item layout, a CardView holding a list and a title view, onto a holder with
 * a typed field for each. Inflation always goes through bind, which finds both children by
 * framework ids and throws naming the first one it cannot find.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.recyclerview.InnerListView;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.community.R;

public final class CommunityRecommendGridItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final InnerListView list;

  @NonNull
  public final SelectTextView title;

  @NonNull
  public static CommunityRecommendGridItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecommendGridItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value it returns is the item root. Any attachment
    // is done afterwards, and only when asked for.
    View root = inflater.inflate(R.layout.community_recommend_grid_item_topic, parent, false);
    // Asking for attachment with a null parent would dereference null at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private CommunityRecommendGridItemTopicBinding(@NonNull CardView rootView,
      @NonNull InnerListView list, @NonNull SelectTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static CommunityRecommendGridItemTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list and title are looked up under the platform ids android:id/list and
      // android:id/title, so the layout must declare them with those ids.
      id = android.R.id.list;
      InnerListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = android.R.id.title;
      // The title view must actually be a SelectTextView. The generic lookup assigns it to that
      // type without a check, so a plain TextView under this id fails here with
      // ClassCastException.
      SelectTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommunityRecommendGridItemTopicBinding((CardView) rootView, list, title);
    }
    // The throw is reached only through a break, with id still set to the framework id whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
