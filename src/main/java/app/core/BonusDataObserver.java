/*
 * Fills the bonus screen's binding from a UserBonusInfo each time this one-argument function runs.
 * The point total goes into tvMyPoint, and the llExpired row is either shown with a formatted
 * expiry reminder or hidden. The generic invoke casts its argument, calls the typed invoke and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.bonus.BonusActivity;
import com.elvatra.qiankun.mine.databinding.MineBonusBinding;
import com.elvatra.qiankun.model.mine.bonus.UserBonusInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BonusDataObserver extends Lambda implements Function1 {
    final MineBonusBinding binding;
    final BonusActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((UserBonusInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UserBonusInfo userBonusInfo) {
        MineBonusBinding mineBonusBinding = this.binding;
        // A null info shows the text "null", because String.valueOf on a null Object returns that
        // string.
        mineBonusBinding.tvMyPoint.setText(String.valueOf(userBonusInfo != null ? userBonusInfo.getBonus() : null));
        Integer lastExpiredBonus = userBonusInfo != null ? userBonusInfo.getLastExpiredBonus() : null;
        // The row is shown for any non-null info whose last expired amount is not zero, and also
        // when that amount is null. For example, 5 shows the reminder with "5", while 0 hides the
        // row.
        if (userBonusInfo != null && (lastExpiredBonus == null || lastExpiredBonus.intValue() != 0)) {
            mineBonusBinding.tvExpired.setText(this.activity.getString(R.string.my_bonus_expired_remind,
                    String.valueOf(userBonusInfo.getLastExpiredBonus())));
            // 0 is View.VISIBLE. The early return keeps the hide step below from running.
            mineBonusBinding.llExpired.setVisibility(0);
            return;
        }
        // 8 is View.GONE. Only a null info or a zero expired amount gets here.
        mineBonusBinding.llExpired.setVisibility(8);
    }

    public BonusDataObserver(MineBonusBinding mineBonusBinding, BonusActivity bonusActivity) {
        super(1);
        this.binding = mineBonusBinding;
        this.activity = bonusActivity;
    }
}
