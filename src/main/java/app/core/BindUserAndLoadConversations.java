/*
 * Runs as a one-argument Kotlin function for a MessageActivity. When invoked, it binds the message
 * service to the current account's id and then asks the activity's view model to load every
 * conversation. The Boolean argument is not used. The bridging invoke(Object) casts the argument
 * and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.message.MessageActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.message.MessageApi;
import com.elvatra.qiankun.model.message.MessageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 绑定当前用户并加载所有会话。
 */
public final class BindUserAndLoadConversations extends Lambda implements Function1 {
    final MessageActivity callback;

    public BindUserAndLoadConversations(MessageActivity messageActivity) {
        super(1);
        this.callback = messageActivity;
    }

    public final void invoke(Boolean bool) {
        String accountId;
        MessageApi messageApi = MessageApi.INSTANCE;
        AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
        // accountId becomes null when there is no account info or the info has no id, and bindUser
        // is then called with that null.
        if (accountInfo == null || (accountId = accountInfo.getAccountId()) == null) {
            accountId = null;
        }
        messageApi.bindUser(accountId);
        // This is a Kotlin lateinit guard: if viewModel was never assigned, it throws
        // UninitializedPropertyAccessException naming "viewModel". bindUser has already run by
        // this point, so the user is bound even when loading fails.
        MessageViewModel viewModel = callback.viewModel;
        if (viewModel != null) {
            viewModel.loadAllConversations();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Any non-Boolean argument fails this cast with ClassCastException, while a null argument
        // passes through to invoke(Boolean).
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }
}
