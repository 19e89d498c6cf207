/*
 * Each click builds a new CommonDialog2 and shows it: its title is the overheat protection label's
 * text and its body is the feature's explanation string. The Function1 entry point casts its
 * argument to a View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hint icon beside overheat protection: a dialog explains the feature. */
public final class IconMentionClickAction extends Lambda implements Function1 {
    final ExploreOverheatProtectionActivity activity;
    final ExploreOverheatProtectionBinding binding;

    public final void invoke(View it) {
        CommonDialog2 dialog = new CommonDialog2(this.activity);
        // The title is read from the binding on each click, so it matches whatever the label shows
        // at that moment.
        dialog.setCenteredTitle(this.binding.textTempProtection.getText().toString());
        dialog.setContent(this.activity.getString(R.string.explore_overheat_protection_mention));
        // -1 is DialogInterface.BUTTON_POSITIVE, labelled with the platform's OK text, and no
        // listener is passed.
        dialog.setButton(-1, this.activity.getString(android.R.string.ok), null);
        dialog.show();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public IconMentionClickAction(ExploreOverheatProtectionActivity activity, ExploreOverheatProtectionBinding binding) {
        // Arity 1, for the one argument: the clicked view.
        super(1);
        this.activity = activity;
        this.binding = binding;
    }
}
