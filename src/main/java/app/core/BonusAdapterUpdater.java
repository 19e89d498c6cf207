package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.bonus.BonusFragment;
import com.elvatra.qiankun.mine.bonus.BonusListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Appends the latest batch of bonus rows to the fragment's list; the view model posts only the
 * newest batch of a category, and an empty batch marks the end.
 */
public final class BonusAdapterUpdater extends Lambda implements Function1 {
    final BonusFragment fragment;

    public final void invoke(List rows) {
        if (rows == null) {
            return;
        }
        BonusListAdapter adapter = this.fragment.getBonusListAdapter();
        adapter.addItemsAt(adapter.items.size(), rows, true);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public BonusAdapterUpdater(BonusFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
