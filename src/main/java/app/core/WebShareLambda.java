/*
 * Click handler for a web page's share action. When the user is not logged in, it opens the login
 * page. Otherwise it shows a share dialog with three fixed options plus a fourth: delete for the
 * user's own post, report for any other post. Clicks are routed through a dispatcher that receives
 * the option array, the activity and the post id.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.widget.dialog.ShareDialog;
import com.elvatra.qiankun.base.widget.dialog.ShareType;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebShareLambda  extends Lambda
        implements Function1 {
    final WebActivity webActivity;
    final String postContentId;
    final boolean isMine;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.webActivity.getHost()); return;
        }
        final BaseSupportActivity activity = this.webActivity;

        final String postContentId = this.postContentId;
        final boolean isMine = this.isMine;

        // The last option depends on isMine. For example, false gives WECHAT, CIRCLE, COPY_LINK,
        // REPORT.
        ShareType[] types = new ShareType[]
                { ShareType.WECHAT, ShareType.CIRCLE, ShareType.COPY_LINK, isMine ? ShareType.DELETE : ShareType.REPORT };

        ShareDialog dialog = new ShareDialog(activity.getHost());
        dialog.setShareItems( types,new ClickDispatcher2(
                types,2, this.webActivity, postContentId));

        CommonDialog2.setCenteredTitle(dialog,  "\u5206\u4eab\u81f3");
         dialog.show(); //显示dialog
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public WebShareLambda( WebActivity webActivity, String postContentId, boolean isMine) {
        super(1);
        this.webActivity = webActivity;
        this.postContentId = postContentId;
        this.isMine = isMine;
    }
}
