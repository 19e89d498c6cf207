/*
 * Binds the reset-start layout to a BottomPanelLayout host: the text view shows the selected
 * element's name, built from the host's selected-element and map-info LiveData. An included
 * primary button is set up once; on click it passes the currently selected element to the host's
 * route-path callback. Host changes and LiveData updates set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and recomputes only the masked parts before running the
 * button's own bindings.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class ComponentCalcSvsResetStartBindingImpl extends ComponentCalcSvsResetStartBinding implements SourceClickListener.ClickCallback {
    /**
     * Three slots: 0 is the root ConstraintLayout, which includes the button layout into slot 2,
     * and 1 is the text view. No views are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 means the selected-element LiveData changed, 2 the included button, 4 the map-info
     * LiveData, 8 a new host, and 16 a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"component_primary_svs_button"}, new int[]{2}, new int[]{R.layout.component_primary_svs_button});
    }

    public ComponentCalcSvsResetStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentCalcSvsResetStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ComponentPrimarySvsButtonBinding) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.svsPathSetStartBtn);
        this.svsResetStartTextview.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the only click callback, which _internalCallbackOnClick handles.
        this.mCallback1 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The included button keeps its own dirty state, so it is invalidated separately.
        this.svsPathSetStartBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.svsPathSetStartBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected-element LiveData, 1 the included button and 2 the map-info
        // LiveData; the LiveData ids match updateLiveDataRegistration in executeBindings. This
        // order differs from the bit order in mDirtyFlags.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeHostMapInfo((LiveData<MapInfo>) object, fieldId);
            }
            return onChangeSvsPathSetStartBtn((ComponentPrimarySvsButtonBinding) object, fieldId);
        }
        return onChangeHostSelectElement((LiveData<SelectElement>) object, fieldId);
    }

    private boolean onChangeSvsPathSetStartBtn(ComponentPrimarySvsButtonBinding SvsPathSetStartBtn, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHostSelectElement(LiveData<SelectElement> HostSelectElement, int fieldId) {
        // Only whole-object (_all) notifications mark the view dirty; any other field id is
        // reported as unhandled.
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHostMapInfo(LiveData<MapInfo> HostMapInfo, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included button observes its LiveData with the same owner.
        this.svsPathSetStartBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (ViewBindingIds.host != variableId) {
            return false;
        }
        setHost((BottomPanelLayout) value);
        return true;
    }

    @Override
    public void setHost(@Nullable BottomPanelLayout Host) {
        // Bit 8 is inside mask 29, so a new host re-reads both LiveData values and rewrites the
        // text.
        this.mHost = Host;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<SelectElement> selectElement;
        LiveData<MapInfo> mapInfo;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String setStartStr = null;
        BottomPanelLayout host = this.mHost;
        // 29 is 1|4|8|16, so a change to the selected element, the map info or the host, or a full
        // refresh, rebuilds the text; a button-only change (bit 2) does not. Both LiveData values
        // are fetched together because the name needs both.
        if ((29 & dirtyFlags) != 0) {
            if (host != null) {
                selectElement = host.getSelectElement();
            } else {
                selectElement = null;
            }
            // With no host, registering null replaces the observer on the previous host's
            // LiveData.
            updateLiveDataRegistration(0, selectElement);
            if (host != null) {
                mapInfo = host.getMapInfo();
            } else {
                mapInfo = null;
            }
            updateLiveDataRegistration(2, mapInfo);
            SelectElement element = selectElement != null ? selectElement.getValue() : null;
            MapInfo map = mapInfo != null ? mapInfo.getValue() : null;
            // A null element leaves the text null. map may be null here and is passed to
            // getElementName as it is.
            if (element != null) {
                setStartStr = element.getElementName(map);
            }
        }
        // The button's enabled state, icon, text and listener are constant, so they are set only
        // on a full refresh.
        if ((16 & dirtyFlags) != 0) {
            this.svsPathSetStartBtn.setEnabled(true);
            this.svsPathSetStartBtn.setBtnIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.svs_icon_set_starter));
            this.svsPathSetStartBtn.setBtnText(getRoot().getResources().getString(R.string.svs_path_set_start_text));
            this.svsPathSetStartBtn.setBtnOnClick(this.mCallback1);
        }
        if ((dirtyFlags & 29) != 0) {
            // Example: the selected-element LiveData posts a value, so bit 1 is set and 1 & 29 is
            // 1, and the name is recomputed and written here.
            TextViewBindingAdapter.setText(this.svsResetStartTextview, setStartStr);
        }
        // Runs the included button's own pending bindings after its properties were set above.
        ViewDataBinding.executeBindingsOn(this.svsPathSetStartBtn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The element is read from the LiveData at click time rather than from the bound text, and
        // a null value is passed on as it is. A missing host, callback or LiveData turns the click
        // into a no-op.
        BottomPanelLayout host = this.mHost;
        if (host != null) {
            BottomPanelLayout.CalcSvsRoutePathCallback presenter = host.getGoSearchVehicleClick();
            if (presenter != null) {
                LiveData<SelectElement> selectElement = host.getSelectElement();
                if (selectElement != null) {
                    presenter.onCalcSvsRoutePathClick(selectElement.getValue());
                }
            }
        }
    }
}
