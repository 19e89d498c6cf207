/*
 * Resolves data-binding objects for the seven file-picker layouts. A resource layout id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder
 * then checks that the root view's tag names that same layout and builds the matching binding
 * class. InnerLayoutIdLookup runs the other way, from tag text to resource id, and InnerBrLookup
 * turns a variable id into its name. All tables are filled once in static initialisers and only
 * read afterwards.
 */
package com.huawei.hh.filepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.filepicker.databinding.HhActivityFileBindingImpl;
import com.huawei.hh.filepicker.databinding.HhActivityPicBrowseBindingImpl;
import com.huawei.hh.filepicker.databinding.HhFileDialogSelectFileBindingImpl;
import com.huawei.hh.filepicker.databinding.HhFragmentFileBindingImpl;
import com.huawei.hh.filepicker.databinding.HhItemFileBindingImpl;
import com.huawei.hh.filepicker.databinding.HhSelectFileItemBindingImpl;
import com.huawei.hh.filepicker.databinding.HhToastUtilBindingImpl;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据 BinderMapperImpl
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 is free
     * to mean the layout does not belong to this module.
     */
    private static final int LAYOUT_HHACTIVITYFILE = 1;

    private static final int LAYOUT_HHACTIVITYPICBROWSE = 2;

    private static final int LAYOUT_HHFILEDIALOGSELECTFILE = 3;

    private static final int LAYOUT_HHFRAGMENTFILE = 4;

    private static final int LAYOUT_HHITEMFILE = 5;

    private static final int LAYOUT_HHSELECTFILEITEM = 6;

    private static final int LAYOUT_HHTOASTUTIL = 7;

    /**
     * Keyed by R.layout resource id and valued by the local codes above; sized for the seven
     * entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_activity_file, LAYOUT_HHACTIVITYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_activity_pic_browse, LAYOUT_HHACTIVITYPICBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_file_dialog_select_file, LAYOUT_HHFILEDIALOGSELECTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_fragment_file, LAYOUT_HHFRAGMENTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_item_file, LAYOUT_HHITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_select_file_item, LAYOUT_HHSELECTFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_toast_util, LAYOUT_HHTOASTUTIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 and skips straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view must carry a tag; without one a RuntimeException is thrown rather than
            // null being returned.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_HHACTIVITYFILE: {
                    // The tag must match the layout exactly, for example
                    // "layout/hh_activity_file_0". Any other tag for a known layout throws
                    // IllegalArgumentException, with the received tag passed into its message.
                    if("layout/hh_activity_file_0".equals(tag)) {
                        return new HhActivityFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_activity_file is invalid. Received: ", tag));
                }
                case LAYOUT_HHACTIVITYPICBROWSE: {
                    if("layout/hh_activity_pic_browse_0".equals(tag)) {
                        return new HhActivityPicBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_activity_pic_browse is invalid. Received: ", tag));
                }
                case LAYOUT_HHFILEDIALOGSELECTFILE: {
                    if("layout/hh_file_dialog_select_file_0".equals(tag)) {
                        return new HhFileDialogSelectFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_file_dialog_select_file is invalid. Received: ", tag));
                }
                case LAYOUT_HHFRAGMENTFILE: {
                    if("layout/hh_fragment_file_0".equals(tag)) {
                        return new HhFragmentFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_fragment_file is invalid. Received: ", tag));
                }
                case LAYOUT_HHITEMFILE: {
                    if("layout/hh_item_file_0".equals(tag)) {
                        return new HhItemFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_item_file is invalid. Received: ", tag));
                }
                case LAYOUT_HHSELECTFILEITEM: {
                    if("layout/hh_select_file_item_0".equals(tag)) {
                        return new HhSelectFileItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_select_file_item is invalid. Received: ", tag));
                }
                case LAYOUT_HHTOASTUTIL: {
                    if("layout/hh_toast_util_0".equals(tag)) {
                        return new HhToastUtilBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.i("The tag for hh_toast_util is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty input returns null. For a known layout the first view must have a tag,
        // after which null is returned, as it is for unknown layouts.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base-adapters mapper as this mapper's one dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags give 0, and known tags give the R.layout id; this is the reverse of
        // the tag check in getDataBinder.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Maps tag text to resource id, keyed by the same strings getDataBinder compares against.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/hh_activity_file_0", R.layout.hh_activity_file);
            sKeys.put("layout/hh_activity_pic_browse_0", R.layout.hh_activity_pic_browse);
            sKeys.put("layout/hh_file_dialog_select_file_0", R.layout.hh_file_dialog_select_file);
            sKeys.put("layout/hh_fragment_file_0", R.layout.hh_fragment_file);
            sKeys.put("layout/hh_item_file_0", R.layout.hh_item_file);
            sKeys.put("layout/hh_select_file_item_0", R.layout.hh_select_file_item);
            sKeys.put("layout/hh_toast_util_0", R.layout.hh_toast_util);
        }

        private InnerLayoutIdLookup() {}
    }

    public static class InnerBrLookup {
        /**
         * Maps a variable id to its name; ids without an entry convert to null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "entity");
            sKeys.put(2, "layerVisible");
            sKeys.put(3, "message");
            sKeys.put(4, "pickFile");
        }

        private InnerBrLookup() {}
    }
}
