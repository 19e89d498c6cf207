/*
 * Per-thread list of the three deep-uninstall entries (gift, car, more). Each entry has an icon, a
 * name string, an operation string and a position from 0 to 2.
 */
package app.core;

import kotlin.collections.ArraysKt;
import com.elvatra.qiankun.other.R;

/**
 * 描述: 深度卸载
 */
public final class DeepUninstallItems extends ThreadLocal {

    @Override
    public final Object initialValue() {
        // Runs on a thread's first get(), so each thread builds and keeps its own list.
        return ArraysKt.asList(new UninstallItem[]{
                new UninstallItem(R.drawable.other_gift_ic,
                        R.string.other_deep_uninstall_gift_name,
                        R.string.other_deep_uninstall_gift_operate, 0),
                new UninstallItem(R.drawable.other_car_ic,
                        R.string.other_deep_uninstall_car_name,
                        R.string.other_deep_uninstall_car_operate, 1),
                new UninstallItem(R.drawable.other_more_ic,
                        R.string.other_deep_uninstall_more_name,
                        R.string.other_deep_uninstall_more_operate, 2)
        });
    }

}
