package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.community.user.UserDetailsActivity;

/**
 * Confirm button of the block (kind 0) and unblock (kind 1) prompts on a user's page.
 */
public final class BlockUserClickListener implements DialogInterface.OnClickListener {
    public final UserDetailsActivity activity;
    public final int kind;

    public BlockUserClickListener(UserDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.blockUser(kind == 0);
    }
}
