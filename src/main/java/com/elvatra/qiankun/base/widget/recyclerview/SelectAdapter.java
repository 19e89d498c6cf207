/*
 * Tracks selection by keys from keyProvider, keeping selectedKeys and selectedItems in selection
 * order with at most maxSelection keys. setSelected ignores changes that match the current state
 * and selections beyond the cap, then updates both lists. When a selection is cleared with notify
 * set, it rebinds the rows selected after it, then informs the listener. SimpleSelectAdapter uses
 * position keys and allows a single selection.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import app.core.KeyProvider;
import app.core.SelectionListener;

import java.util.ArrayList;

/**
 * RecyclerView选择列表项适配器
 * */
public abstract class SelectAdapter<T extends Object, K extends Object> extends BaseAdapter<T> {
    public final KeyProvider keyProvider;
    public int maxSelection;
    public final ArrayList<Object> selectedKeys, selectedItems;
    public SelectionListener listener;

    public SelectAdapter(KeyProvider keyProvider, int maxSelection) {
        super(0);
        this.keyProvider = keyProvider;
        this.maxSelection = maxSelection;
        // maxSelection sets only the initial capacity here; the cap itself is enforced in
        // setSelected.
        this.selectedKeys = new ArrayList<>(maxSelection);
        this.selectedItems = new ArrayList<>(maxSelection);
    }

    public final boolean isSelected(int position) {
        return getSelectedKeys().contains(keyProvider.key(position, getItem(position)));
    }

    @SuppressWarnings("unchecked")
    public final void setSelected(int position, boolean selected, boolean notify) {
        Object key = keyProvider.key(position, getItem(position));
        int firstSelectPosition = getSelectedKeys().indexOf(key);
        if(isSelected(position) == selected) return;
        // Example with maxSelection 1 and one key already selected: selecting another row changes
        // nothing until the first is deselected.
        if(selected && getSelectedKeys().size() >= maxSelection) return;
        Object item = getItem(position);
        Object currentKey = keyProvider.key(position, item);
        if(selected) {
            getSelectedKeys().add(currentKey);
            // Null items are recorded only as keys, so the two lists can differ in length.
            if(item != null) {
                getSelectedItems().add(item);
            }
        } else {
            getSelectedKeys().remove(currentKey);
            if(item != null) {
                getSelectedItems().remove(item);
            }
        }

        // firstSelectPosition is the removed key's old index. Example: keys [a, b, c] and a is
        // deselected from index 0, so 2 keys remain, updateCount is 2, and the rows for b and c
        // are rebound because their indices shifted.
        if(notify && !selected && getSelectedKeys().size() > 0) {
            int updateCount = getSelectedKeys().size() - firstSelectPosition;
            for(int i = 0, size = getItemCount(); i < size; i++) {
                if(updateCount == 0) break;
                if(!isSelected(i)) continue;
                Object k = keyProvider.key(i, getItem(i));
                if(firstSelectPosition > getSelectedKeys().indexOf(k)) continue;
                notifyItemChanged(i);
                updateCount -= 1;
            }
        }
        if(listener != null) {
            listener.onSelectionChanged(this, position, selected);
        }
    }

    public ArrayList<java.lang.Object> getSelectedKeys() {
        return selectedKeys;
    }

    public ArrayList<java.lang.Object> getSelectedItems() {
        return selectedItems;
    }

    // 简单列表项适配器
    public abstract static class SimpleSelectAdapter<T extends Object> extends SelectAdapter<T, Integer> {
        public SimpleSelectAdapter() {
            this(0);
        }

        public SimpleSelectAdapter(int flags) {
            // Position keys with maxSelection 1 give single-choice behaviour.
            super(new PositionKeyProvider(), 1);
        }
    }
}
