/*
 * Reacts to an update-check result given as a Triple. A first element of 1 shows the fragment's
 * red dot (0 is VISIBLE), and anything else hides it (8 is GONE). Only when the fragment's isCheck
 * flag is set does it also give feedback, and it clears the flag first so one check yields one
 * response. For an update it reads the details from DetectUpgradeManager.upgradeInfo, not from the
 * passed Triple, and then shows a dialog or launches the upgrade; with no update it shows an
 * already-latest toast.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Triple;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutVersionCheck extends Lambda implements Function1 {
    final AboutFragment aboutFragment;

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than a Triple fails here
        // with ClassCastException.
        invoke((Triple) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Triple result) {
        Integer first = (Integer) result.getFirst();
        // A null first element is handled like any value other than 1 and takes the no-update
        // branch.
        if (first != null && first.intValue() == 1) {
            this.aboutFragment.setRedDotVisibility(0);
            if (this.aboutFragment.isCheck) {
                this.aboutFragment.isCheck = false;
                Triple info = (Triple) DetectUpgradeManager.upgradeInfo.getValue();
                if (info != null) {
                    AboutFragment aboutFragment = this.aboutFragment;
                    Integer second = (Integer) info.getSecond();
                    // A second element of 0 shows the prompt dialog, and 1 skips it and launches
                    // the upgrade at once; null or any other value does nothing beyond the red
                    // dot.
                    if (second != null && second.intValue() == 0) {
                        Context context = aboutFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                        String content = (String) info.getThird();
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                        String string = context.getString(R.string.mine_found_new_version);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.mine_found_new_version)");
                        dialogBuilder.setTitle(string);
                        // Null text becomes an empty message, and 8388611 is Gravity.START, which
                        // aligns the message to the leading edge.
                        dialogBuilder.setMessage(content == null ? "" : content, 8388611);
                        // Caps the message at 55 percent of the screen height, so a 2000 px screen
                        // gives 1100 px, and longer text scrolls inside the view.
                        int screenHeight = (int) (AppHelper.getScreenHeight() * 0.55d);
                        dialogBuilder.getBinding().tvContent.setMaxHeight(screenHeight);
                        dialogBuilder.getBinding().tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        // -2 and -1 are the negative and positive dialog buttons, so declining is
                        // the negative choice and updating the positive one.
                        dialogBuilder.setButton(-2, context.getString(R.string.mine_not_update_yet), new DialogClickListener6(18));
                        dialogBuilder.setButton(-1, context.getString(R.string.mine_update_now), new DialogOptionClickListener(context, 1));
                        dialogBuilder.show();
                    } else if (second != null && second.intValue() == 1) {
                        FragmentActivity activity = aboutFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        ArrayUtils2.launchUpgrade(activity, (String) info.getThird(), null);
                    }
                }
            }
        } else {
            this.aboutFragment.setRedDotVisibility(8);
            if (this.aboutFragment.isCheck) {
                this.aboutFragment.isCheck = false;
                AboutFragment fragment = this.aboutFragment;
                fragment.toast(fragment.getString(R.string.mine_already_latest_version), 0);
            }
        }
    }

    public AboutVersionCheck(AboutFragment aboutFragment) {
        super(1);
        this.aboutFragment = aboutFragment;
    }
}
