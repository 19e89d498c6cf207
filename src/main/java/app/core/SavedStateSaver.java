/*
 * Saved-state provider that picks its source by kind: 0 treats owner as a FragmentActivity and any
 * other value as a FragmentManager, and saveState returns the Bundle from that type's static call.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    /**
     * Must agree with the owner's real type, or the cast in saveState throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public SavedStateSaver(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return FragmentActivity.f((FragmentActivity) obj);
            default:
                return FragmentManager.b((FragmentManager) obj);
        }
    }
}
