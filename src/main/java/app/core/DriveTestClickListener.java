package app.core;

import android.view.View;

import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.vehicle.poster.ExperienceCenter;
import com.elvatra.qiankun.model.vehicle.poster.StoreContent;
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The experience center's test drive button: opens the test drive booking page; users who are
 * not logged in go to login instead.
 */
public final class DriveTestClickListener extends LambdaBase implements Function1 {
    final ExperienceCenterView view;
    final ExperienceCenter resource;

    public final void invoke(View it) {
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.view.getContext());
            return;
        }
        StoreContent content = this.resource != null ? this.resource.getContent() : null;
        Router.INSTANCE.web(this.view.getContext(), content != null ? content.getTestDrivePageUrl() : null, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public DriveTestClickListener(ExperienceCenterView view, ExperienceCenter resource) {
        super(1);
        this.view = view;
        this.resource = resource;
    }
}
