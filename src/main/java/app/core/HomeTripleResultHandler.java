/*
 * Acts on a Triple result on the home screen: it launches an upgrade from HomeActivity with the
 * third value only when the first and second values are both 1 and the third, a String, is
 * present.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Triple;
import com.elvatra.qiankunapp.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeTripleResultHandler extends Lambda implements Function1 {
    final HomeActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Triple) obj);
        return Unit.INSTANCE;
    }

    public HomeTripleResultHandler(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    public final void invoke(Triple pair2) {
        Integer first = (Integer) pair2.getFirst();
        // A null or any other number in the first or second slot counts as no match; for example
        // (1, 0, "x") does nothing.
        if (first != null && first.intValue() == 1) {
            Integer second = (Integer) pair2.getSecond();
            if (second != null && second.intValue() == 1) {
                String third = (String) pair2.getThird();
                if (third != null) {
                    ArrayUtils2.launchUpgrade(this.activity, third, null);
                }
            }
        }
    }
}
