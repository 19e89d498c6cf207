/*
 * Uses the item's position as its selection key and ignores the item itself.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import app.core.KeyProvider;

/**
 * RecyclerView Adapter数据位置Key提供者
 * */
public final class PositionKeyProvider implements KeyProvider {
    @Override
    public Object key(int index, Object item) {
        return index;
    }
}
