package app.core;

import com.elvatra.qiankun.mine.function.AboutFragment;

/** AboutFragment's companion: its log tag and the scheme it puts before a bare web address. */
public final class AboutCompanion {

    public final String getTAG() {
        return AboutFragment.access$getTAG$cp();
    }

    public final String getURL_HEAD() {
        return AboutFragment.access$getURL_HEAD$cp();
    }
}
