package core;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.elvatra.qiankun.base.widget.recyclerview.InnerListView;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

/**
 * The view group holding the inner list, which is kept from stealing the list's own drags.
 */
public final class InnerListParentView extends Lambda implements ValueSupplier3 {
    final InnerListView listView;

    public InnerListParentView(InnerListView listView) {
        super(0);
        this.listView = listView;
    }

    @Override
    public final ViewGroup invoke() {
        ViewParent parent = listView.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }
}
