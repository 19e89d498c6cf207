/*
 * Click handler, shaped as a Kotlin one-argument function, that asks the held about screen to
 * query the user agreement each time a clicked view is passed in.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.mine.function.AboutFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

    public final class AgreementClickListener extends Lambda implements Function1 {
        final AboutFragment fragment;

        public AgreementClickListener(AboutFragment aboutFragment) {
            super(1);
            this.fragment = aboutFragment;
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.fragment.queryUserAgreement();
        }

        @Override
        public Object invoke(Object obj) {
            // The generic entry point casts to View, so any other argument throws
            // ClassCastException; Unit is returned to satisfy Function1.
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }
