/*
 * Routes list item clicks to one of three targets, chosen by an integer fixed at construction. The
 * target object is kept untyped and cast only when a click arrives.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.hh.imagepicker.ui.view.HHFolderPopUpWindow;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    // Selects which target handles the click
    public final int classId;
    public final Object target;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                ((FloorFloatView) target).handleItemClick(parent, view, position, id);
                return;
            case 1:
                ((LeftFloatCardView) target).onFloorChanged(parent, position);
                return;
            default:
                // Any other classId goes to a static method that takes the window as its first
                // argument.
                HHFolderPopUpWindow.a((HHFolderPopUpWindow) target, parent, view, position, id);
                return;
        }
    }

    /**
     * The target must be of the type that classId selects, or the cast in onItemClick fails.
     */
    public ItemClickDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
