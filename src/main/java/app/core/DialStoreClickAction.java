/*
 * Wraps a click on an experience-center view as a Kotlin function that launches the phone dialer
 * for a store, starting the activity from the view's context.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvatra.qiankun.model.vehicle.poster.StoreData;
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialStoreClickAction extends Lambda implements Function1 {
  final StoreData store;
  final ExperienceCenterView view;

  // Opens the dialer only when the store has a non-empty phone number.
  public final void invoke(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    StoreData storeData = this.store;
    if (storeData == null) {
      return;
    }
    String phone = storeData.getPhone();
    if (phone == null || phone.length() <= 0) {
      return;
    }
    // A number such as 4001234 becomes the URI tel:4001234, which ACTION_DIAL opens prefilled
    // without placing the call.
    String str = "tel:" + phone;
    Uri uri = Uri.parse(str);
    if (uri != null) {
      Intent intent = new Intent("android.intent.action.DIAL", uri);
      this.view.getContext().startActivity(intent);
    }
  }

  @Override
  public Object invoke(Object o) {
    // The generic Function1 entry point casts its argument to View and always returns Unit.
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public DialStoreClickAction(StoreData storeData, ExperienceCenterView experienceCenterView) {
    super(1);
    this.store = storeData;
    this.view = experienceCenterView;
  }
}
