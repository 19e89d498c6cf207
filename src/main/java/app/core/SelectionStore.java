package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The media selection shared by the preview screens: the selection mode and the position chosen
 * last (PreviewSelectListener sets it from the pager).
 */
public final class SelectionStore {
    public static int mode;
    public static final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    private SelectionStore() {
    }
}
