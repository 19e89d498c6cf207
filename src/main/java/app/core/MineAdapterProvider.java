/*
 * Lazily produces a new MineAdapter for the mine fragment, filled with the shared menu items.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.MineAdapter;
import com.elvatra.qiankun.mine.MineFragment;
import kotlin.jvm.functions.Function0;

public final class MineAdapterProvider extends Lambda implements Function0 {
    final MineFragment fragment;

    @Override
    public final MineAdapter invoke() {
        MineAdapter adapter = new MineAdapter(this.fragment.getBind());
        // Must run before menuItems is read so the adapter receives the initialised list; each
        // call builds a fresh adapter.
        MineMenuItems.initMenuItems();
        adapter.replaceItems(MineMenuItems.menuItems, false);
        return adapter;
    }

    public MineAdapterProvider(MineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
