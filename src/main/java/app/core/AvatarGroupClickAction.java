/*
 * Wraps a click on an avatar group as a one-argument Kotlin function that forwards the click to
 * the group's image click listener, if one is set.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.widget.header.AvatarGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarGroupClickAction extends Lambda implements Function1 {
  final AvatarGroup avatarGroup;

  public final void invoke(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    AvatarGroup avatarGroup = this.avatarGroup;
    // With no listener the click is ignored; when one is present it is cast to
    // AggregateMessageClickListener, so any other implementation fails the cast.
    ViewClickListener viewClickListener = avatarGroup.imgClickListener;
    if (viewClickListener == null) {
      return;
    }
    ((AggregateMessageClickListener) viewClickListener).onClick(avatarGroup);
  }

  @Override
  public Object invoke(Object o) {
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public AvatarGroupClickAction(AvatarGroup avatarGroup) {
    super(1);
    this.avatarGroup = avatarGroup;
  }
}
