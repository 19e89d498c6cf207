package app.core;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.safecode.R;

/**
 * The positive buttons of SafeCodeHelper's safe-code dialogs, picked by id: 0 ("设置") opens the
 * page that sets a new safe code, 1 ("忘记安全码") the page that resets it by SMS
 * (SafeCodeHelper.jumpToForgetCode).
 */
public final class SafeCodeDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final boolean isHistory;
    public final int id;

    public SafeCodeDialogClickListener(Context context, boolean isHistory, int id) {
        this.context = context;
        this.isHistory = isHistory;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.id == 1) {
            SafeCodeHelper.jumpToForgetCode(this.context, this.isHistory);
            return;
        }
        // Code type 0 is a new safe code, as the security settings page starts it.
        Intent intent = new Intent(this.context, ContainerActivity.class);
        MenuItem2 setCode = new MenuItem2(R.string.safecode_set_code, 0, "type_security_set_code", false, null, 24, null);
        intent.putExtra("param", new MenuBuilder().setMenu(setCode).build());
        intent.putExtra("safe_code_entity", new SafeCodeInfo(Integer.valueOf(0), null, null, null, this.isHistory, 14, null));
        if (this.context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(intent);
    }
}
