/*
 * Kotlin one-argument function, used as a click action, that closes the code scan activity. The
 * Object overload casts its argument to View, runs the typed invoke and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.scancode.CodeScanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CodeScanCloseAction extends Lambda implements Function1 {
  final CodeScanActivity activity;

  public final void invoke(View it) {
    // A null view throws here before the activity is finished.
    Intrinsics.checkNotNullParameter(it, "it");
    activity.finish();
  }

  @Override
  public Object invoke(Object view) {
    this.invoke((View) view);
    return Unit.INSTANCE;
  }

  public CodeScanCloseAction(CodeScanActivity activity) {
    super(1);
    this.activity = activity;
  }
}
