/*
 * Click handler for the account edit screen. It reads the text field that matches the activity's
 * current AccountInfoType and saves it through saveAccountInfo: the signature goes in as the
 * second argument, and the nickname as the first.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.databinding.CommunityEditTextActivityBinding;
import com.elvatra.qiankun.community.user.EditTextActivity;
import com.elvatra.qiankun.model.account.AccountInfoType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveInfoClickListener extends Lambda implements Function1 {
    final EditTextActivity activity;
    final CommunityEditTextActivityBinding binding;

    public SaveInfoClickListener(EditTextActivity editTextActivity, CommunityEditTextActivityBinding binding) {
        super(1);
        this.activity = editTextActivity;
        this.binding = binding;
    }

    public final void invoke(View view) {

        // A null view throws here, before anything is saved.
        Intrinsics.checkNotNullParameter(view, "it");
        // Every type other than signature takes the nickname path.
        if (this.activity.getType() == AccountInfoType.signature) {
            // The null is the other field's default, so only the edited field is saved.
            this.activity.saveAccountInfo(null, String.valueOf(this.binding.editSignature.getText()));
        } else {
            this.activity.saveAccountInfo(String.valueOf(this.binding.editNickname.getText()), null);
        }

    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the generic Function1 interface; any argument that is not a View throws
        // ClassCastException.
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
