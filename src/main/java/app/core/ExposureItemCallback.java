package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.qiankun.QiankunFragment;
import com.elvatra.qiankun.model.community.recommend.QuickEntryInfo;
import kotlin.Unit;

/**
 * Logs and tracks how long a quick-entry item of the qiankun page was exposed. It receives the
 * item position and the
 * exposure duration.
 */
public final class ExposureItemCallback extends Lambda implements TwoArgFunction {
    final QiankunFragment fragment;

    public ExposureItemCallback(QiankunFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic arguments are unboxed as Numbers, so any numeric boxed type is accepted.
        invoke(((Number) obj).intValue(), ((Number) obj2).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i, long j) {
        Logger2 logger = Logger2.INSTANCE;
        logger.info("QiankunFragment", "quickList exposure, position: " + i + ", exposureDuration:" + j);
        // The position is used to look up the item, so it must be valid in the quick adapter.
        CoolHeatBoxHelper.trackQuickEntryEvent("page_view", "view_community_qiankun_entry_show", fragment.getQuickAdapter().getItem(i), i, j);
    }
}
