/*
 * Pager listener bound to one ImageFragment. Each page selection is compared with that fragment's
 * position, and on a mismatch the fragment logs it and falls back to the still image, which stops
 * any playing video.
 */
package com.elvatra.qiankun.media.image;

import androidx.viewpager2.widget.ViewPager2;

import app.core.Logger2;
import app.core.StringFormatter;

public final class ImageFragment$pageChangeCallback$2$1 extends ViewPager2.OnPageChangeCallback {
    public final ImageFragment fragment;

    public ImageFragment$pageChangeCallback$2$1(ImageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Falls back to the still image once the pager leaves this page.
    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        ImageFragment imageFragment = this.fragment;
        // Selecting the fragment's own page again does nothing.
        if (i != imageFragment.position) {
            Logger2 logger2 = Logger2.INSTANCE;
            logger2.debug("VideoPlay", StringFormatter.append("onPageSelected position=", imageFragment.position));
            imageFragment.showImage();
        }
    }
}
