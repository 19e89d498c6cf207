/*
 * Saved-state provider that hands the registry the bundle produced by the wrapped
 * SavedStateHandle's own provider. providerId selects a branch, and both branches make the same
 * call.
 */
package app.core;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int providerId;
    /**
     * Handle whose current values are written out each time the registry asks for state.
     */
    public final SavedStateHandle handle;

    public SavedStateHandleProvider(SavedStateHandle savedStateHandle, int providerId) {
        this.providerId = providerId;
        this.handle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        switch (this.providerId) {
            case 0:
                return this.handle.savedStateProvider().saveState();
            default:
                return this.handle.savedStateProvider().saveState();
        }
    }
}
