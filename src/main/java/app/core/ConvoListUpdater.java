/*
 * Kotlin one-argument function that takes a list of Convo entries and passes it, with true, to
 * updateData on the adapter held by the captured MessageActivity. The generic invoke casts its
 * argument and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.elvatra.qiankun.message.MessageActivity;
import com.elvatra.qiankun.message.MessageAdapter;
import com.elvatra.qiankun.model.sqlite.entity.Convo;

import java.util.List;
import kotlin.Unit;

public final class ConvoListUpdater extends Lambda implements Function1 {
    final MessageActivity activity;

    @Override
    public Object invoke(Object input) {
        // An argument that is not a List throws ClassCastException here, before the adapter is
        // touched.
        this.invoke((List) input);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Convo> list) {
        MessageActivity activity = this.activity;
        int initFlag = MessageActivity.INIT_FLAG;
        activity.adapterLazy.getValue().updateData(list, true);
    }

    public ConvoListUpdater(MessageActivity activity) {
        super(1);
        this.activity = activity;
    }
}
