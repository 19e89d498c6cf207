/*
 * DiffUtil item callback that hands each comparison to the callback that adapter.f returns for the
 * old item's class. The lookup happens only when both items have the same runtime class. Items of
 * different classes, or of a class with no callback, get fixed fallbacks instead.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

public final class DelegatingDiffCallback extends DiffUtil.ItemCallback {
    public final BaseBinderAdapter adapter;

    public DelegatingDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.f.get(oldItem.getClass());
            // With no per-class callback, two items count as the same item only when they are
            // equal.
            return itemCallback != null ? itemCallback.areItemsTheSame(oldItem, newItem) : Intrinsics.areEqual(oldItem, newItem);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.f.get(oldItem.getClass());
            // With no per-class callback, contents are reported unchanged, so the row is not
            // rebound.
            return itemCallback == null || itemCallback.areContentsTheSame(oldItem, newItem);
        }
        // Items of different classes also report equal contents; DiffUtil asks this only after
        // areItemsTheSame has returned true.
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public Object getChangePayload(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.f.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.getChangePayload(oldItem, newItem);
            }
            // A null payload makes RecyclerView rebind the whole item instead of applying a
            // partial update.
            return null;
        }
        return null;
    }
}
