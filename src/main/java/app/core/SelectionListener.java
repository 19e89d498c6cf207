package app.core;

import com.elvatra.qiankun.base.widget.recyclerview.SelectAdapter;

/**
 * Told by a SelectAdapter each time an item at a position is selected or deselected.
 */
public interface SelectionListener {
    void onSelectionChanged(SelectAdapter adapter, int position, boolean selected);
}
