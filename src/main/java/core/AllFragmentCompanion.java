package core;

import com.elvatra.qiankun.search.AllFragment;

/** AllFragment's companion: its log tag. */
public final class AllFragmentCompanion {

    public final String getTAG() {
        return AllFragment.TAG;
    }
}
