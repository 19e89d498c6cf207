/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for nine
 * layouts of this package. getDataBinder first maps the resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId does the reverse lookup
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString maps binding ids to
 * names through InnerBrLookup. collectDependencies names two further mappers, and all lookup
 * tables are filled in static initializers.
 */
package com.huawei.it.wmruntime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.databinding.WmActivityBindingImpl;
import com.huawei.it.wmruntime.databinding.WmComponentBindingImpl;
import com.huawei.it.wmruntime.databinding.WmFragmentBindingImpl;
import com.huawei.it.wmruntime.databinding.WmLoadingBindingImpl;
import com.huawei.it.wmruntime.databinding.WmMiniAboutBindingImpl;
import com.huawei.it.wmruntime.databinding.WmMiniMoreBindingImpl;
import com.huawei.it.wmruntime.databinding.WmMiniSettingBindingImpl;
import com.huawei.it.wmruntime.databinding.WmSandboxBindingImpl;
import com.huawei.it.wmruntime.databinding.WmTitleBarBindingImpl;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl 生成 DataBinderMapperImpl.java<br/>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * that the layout is not one of these.
     */
    private static final int LAYOUT_WMACTIVITY = 1;
    private static final int LAYOUT_WMCOMPONENT = 2;
    private static final int LAYOUT_WMFRAGMENT = 3;
    private static final int LAYOUT_WMLOADING = 4;
    private static final int LAYOUT_WMMINIABOUT = 5;
    private static final int LAYOUT_WMMINIMORE = 6;
    private static final int LAYOUT_WMMINISETTING = 7;
    private static final int LAYOUT_WMSANDBOX = 8;
    private static final int LAYOUT_WMTITLEBAR = 9;
    /**
     * Maps R.layout resource ids to the local ids above; capacity 9 matches the nine entries put
     * in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_activity, LAYOUT_WMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_component, LAYOUT_WMCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_fragment, LAYOUT_WMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_loading, LAYOUT_WMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_mini_about, LAYOUT_WMMINIABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_mini_more, LAYOUT_WMMINIMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_mini_setting, LAYOUT_WMMINISETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_sandbox, LAYOUT_WMSANDBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_title_bar, LAYOUT_WMTITLEBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.wm_loading yields 4 and reaches the LAYOUT_WMLOADING case, while a
        // layout from another module yields 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout the view was inflated from; a null tag throws a
            // RuntimeException before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_WMACTIVITY: {
                    // Each case accepts only the exact tag string "layout/<name>_0"; any other tag
                    // for a known layout throws an IllegalArgumentException that quotes the
                    // received tag.
                    if("layout/wm_activity_0".equals(tag)) {
                        return new WmActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_activity is invalid. Received: ", tag));
                }
                case  LAYOUT_WMCOMPONENT: {
                    if("layout/wm_component_0".equals(tag)) {
                        return new WmComponentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_component is invalid. Received: ", tag));
                }
                case  LAYOUT_WMFRAGMENT: {
                    if("layout/wm_fragment_0".equals(tag)) {
                        return new WmFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_WMLOADING: {
                    if("layout/wm_loading_0".equals(tag)) {
                        return new WmLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_WMMINIABOUT: {
                    if("layout/wm_mini_about_0".equals(tag)) {
                        return new WmMiniAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_mini_about is invalid. Received: ", tag));
                }
                case  LAYOUT_WMMINIMORE: {
                    if("layout/wm_mini_more_0".equals(tag)) {
                        return new WmMiniMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_mini_more is invalid. Received: ", tag));
                }
                case  LAYOUT_WMMINISETTING: {
                    if("layout/wm_mini_setting_0".equals(tag)) {
                        return new WmMiniSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_mini_setting is invalid. Received: ", tag));
                }
                case  LAYOUT_WMSANDBOX: {
                    if("layout/wm_sandbox_0".equals(tag)) {
                        return new WmSandboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_sandbox is invalid. Received: ", tag));
                }
                case  LAYOUT_WMTITLEBAR: {
                    if("layout/wm_title_bar_0".equals(tag)) {
                        return new WmTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ListUtils.concat("The tag for wm_title_bar is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // A null or empty array returns null here, before views[0] is read, which would otherwise
        // fail.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a null tag there throws, as in the single-view
            // method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout id with a tagged first view falls through
            // to return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper and the wmcore package mapper; the capacity 2 matches the
        // two entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.it.wmcore.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for keys not stored, so only id 0 yields a name, "_all",
        // and the other BR ids such as vm (10) map to null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check in getDataBinder: "layout/wm_sandbox_0" gives
        // R.layout.wm_sandbox, while an unknown tag gets null from the map and is returned as 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds binding id names keyed by BR id; the private constructor blocks instances, so only the
     * static table is used.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-resource-id table used by getLayoutId; its nine keys are the same tag
     * strings that getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/wm_activity_0", R.layout.wm_activity);
            sKeys.put("layout/wm_component_0", R.layout.wm_component);
            sKeys.put("layout/wm_fragment_0", R.layout.wm_fragment);
            sKeys.put("layout/wm_loading_0", R.layout.wm_loading);
            sKeys.put("layout/wm_mini_about_0", R.layout.wm_mini_about);
            sKeys.put("layout/wm_mini_more_0", R.layout.wm_mini_more);
            sKeys.put("layout/wm_mini_setting_0", R.layout.wm_mini_setting);
            sKeys.put("layout/wm_sandbox_0", R.layout.wm_sandbox);
            sKeys.put("layout/wm_title_bar_0", R.layout.wm_title_bar);
        }

        private InnerLayoutIdLookup() {}
    }
}
