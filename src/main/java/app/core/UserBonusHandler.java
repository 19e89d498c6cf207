/*
 * Adapts a bonus-detail list callback to Kotlin's Function1 and forwards each list unchanged to
 * the wrapped function.
 */
package app.core;

import com.elvatra.qiankun.model.mine.bonus.UserBonusDetail;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UserBonusHandler extends Lambda implements Function1 {
    final Function1 bonusHandler;

    public UserBonusHandler(Function1 function1) {
        super(1);
        this.bonusHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The wrapped function's return value is dropped, and Unit is returned instead.
        invoke((List<UserBonusDetail>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<UserBonusDetail> list) {
        Function1 function1 = this.bonusHandler;
        // A null list stops here with an exception before it reaches bonusHandler.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        function1.invoke(list);
    }
}
