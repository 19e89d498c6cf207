package app.core;

import com.elvatra.qiankun.common.entity.Image;

/**
 * Selection key of an album item: its file path, the form in which picked items are counted
 * and handed back.
 */
public final class ImageItemCallback implements KeyProvider {
    @Override
    public Object key(int index, Object item) {
        return item instanceof Image ? ((Image) item).path : null;
    }
}
