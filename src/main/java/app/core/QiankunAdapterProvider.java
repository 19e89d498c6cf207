package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.qiankun.QiankunActivity;
import com.elvatra.qiankun.community.qiankun.QiankunAdapter;

/**
 * Lazily supplies a grid adapter that takes its title from the activity.
 */
public final class QiankunAdapterProvider extends Lambda<QiankunAdapter> implements ValueSupplier3<QiankunAdapter> {
    final QiankunActivity activity;

    public QiankunAdapterProvider(QiankunActivity qiankunActivity) {
        super(0);
        this.activity = qiankunActivity;
    }

    @Override
    public final QiankunAdapter invoke() {
        QiankunAdapter qiankunAdapter = new QiankunAdapter();
        QiankunActivity qiankunActivity = this.activity;
        // Clicks in this grid are tracked as recommend type 3 under the page title the activity
        // was opened with.
        qiankunAdapter.pendingCount = 3;
        qiankunAdapter.cachedTag = qiankunActivity.getIntent().getStringExtra("title");
        return qiankunAdapter;
    }
}
