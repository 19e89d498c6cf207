/*
 * Reacts to an incoming message by inserting it at the top of the open conversation's list, but
 * only when the message belongs to that conversation.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.message.ConvoMsgActivity;
import com.elvatra.qiankun.message.databinding.MessageConvoMsgAcitivityBinding;
import com.elvatra.qiankun.model.sqlite.entity.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConvoMsgObserver extends Lambda implements Function1 {
    final MessageConvoMsgAcitivityBinding binding;
    final ConvoMsgActivity activity;
    public ConvoMsgObserver(ConvoMsgActivity convoMsgActivity, MessageConvoMsgAcitivityBinding messageConvoMsgAcitivityBinding) {
        super(1);
        this.activity = convoMsgActivity;
        this.binding = messageConvoMsgAcitivityBinding;
    }
    public final void invoke(Message message) {
        String convoId = message != null ? message.getConvoId() : null;
        String str = this.activity.convoId;
        // convoId is a late-initialised property of the activity, so reading it before it is set
        // throws here instead of comparing against null.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convoId");
            throw null;
        }
        // A null message yields a null id, which cannot equal the non-null convoId, so nothing is
        // added for it.
        if (Intrinsics.areEqual(convoId, str)) {
            // 8 is View.GONE, so the empty-state view is hidden once a matching message arrives.
            this.binding.empty.setVisibility(8);
            this.activity.getAdapter().addItemAt(0, message, true);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Message) obj);
        return Unit.INSTANCE;
    }
}
