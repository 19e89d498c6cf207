/*
 * Closes the friends activity when invoked, ignoring the view it is given, and returns Unit so it
 * can serve as a Kotlin click callback.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.community.friends.FriendsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The friends screen's toolbar back button: closes the screen. */
public final class FriendsNavigationClick implements Function1<View, Unit> {
    public final FriendsActivity activity;

    public FriendsNavigationClick(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
