package app.core;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.qiankun.common.entity.Image;

import java.util.ArrayList;

/**
 * The album's selection, shared by the album screen and its adapter: the selected keys and items
 * in selection order, how many more may be chosen, and the adapter position whose selection last
 * changed.
 */
public final class MediaSelectionState {
    public static final ArrayList<String> selectedKeys = new ArrayList<>();
    public static final ArrayList<Image> selectedItems = new ArrayList<>();
    public static int remainingCount;
    public static final MutableLiveData<Integer> changeLiveData = new MutableLiveData<>();

    private MediaSelectionState() {
    }
}
