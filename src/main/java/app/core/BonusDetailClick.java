/*
 * Click handler that opens BonusDetailActivity from BonusActivity. It passes the current bonus
 * accounts as a JSON string under "bonusDetail" and a localized title under "title". The data is
 * read from the activity view model's bonus LiveData when the click happens.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.bonus.BonusActivity;
import com.elvatra.qiankun.mine.bonus.BonusDetailActivity;
import com.elvatra.qiankun.model.mine.bonus.UserBonusInfo;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BonusDetailClick extends Lambda implements Function1 {
    final BonusActivity activity;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent((Context)this.activity, BonusDetailActivity.class);
        BonusActivity bonusActivity = this.activity;
        UserBonusInfo bonusInfo = bonusActivity.getViewModel().getMyBonusLiveData().getValue();
        Collection accounts = (Collection)(bonusInfo != null ? bonusInfo.getAccounts() : null);
        String detailJson;
        // Null or empty accounts put a null "bonusDetail" extra rather than serializing an empty
        // list.
        if (accounts != null && !accounts.isEmpty()) {
            Gson gson = new Gson();
            // The LiveData value is read a second time here, so the serialized list is whatever is
            // current at this read.
            UserBonusInfo currentInfo = bonusActivity.getViewModel().getMyBonusLiveData().getValue();
            detailJson = gson.toJson(currentInfo != null ? currentInfo.getAccounts() : null);
        } else {
            detailJson = null;
        }

        intent.putExtra("bonusDetail", detailJson);
        int titleId = R.string.my_bonus_detail;
        Context app = AppHolder.mApplication;
        // The title is resolved through the application; if its resources are null, the title
        // falls back to an empty string.
        String title = app.getResources() == null ? "" : app.getString(titleId);
        intent.putExtra("title", title);
        bonusActivity.startActivity(intent);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public BonusDetailClick(BonusActivity activity) {
        super(1);
        this.activity = activity;
    }
}
