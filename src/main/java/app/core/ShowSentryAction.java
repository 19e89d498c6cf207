/*
 * A shared, stateless one-argument Kotlin function that, given a context, starts the sentry
 * activity and tags the intent with its origin. The untyped invoke casts its argument to Context,
 * runs the typed one and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the sentry screen from the main control page.
 */
public final class ShowSentryAction extends Lambda implements Function1 {
    public static final ShowSentryAction INSTANCE = new ShowSentryAction();

    public final void invoke(Context context) {
      // A null context fails here, before any intent is built or started.
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, SentryActivity.class);
      intent.putExtra("is_from", "from_main_control");
      context.startActivity(intent);
   }

    @Override
    public Object invoke(Object context) {
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    public ShowSentryAction() {
        super(1);
    }

}
