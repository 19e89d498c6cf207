/*
 * Pushes a file row's state into its views. setEntity and setLayerVisible store a value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and writes only the views whose inputs changed. Entity changes (bit 0x1) update the check state
 * and the name, size and time texts. layerVisible changes (bit 0x2) show or hide the overlay view.
 * invalidateAll sets bit 0x4, which both masks include, so a full refresh rewrites every bound
 * view.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hh.filepicker.BR;
import com.huawei.hh.filepicker.R;

public class HhItemFileBindingImpl extends HhItemFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views with ids and no bound expression are listed here, in slots 6 to 8. The root
        // and the bound views in slots 1 to 5 are found by their tags, so the array holds nine
        // slots.
        sViewsWithIds.put(R.id.item_file_img, 6);
        sViewsWithIds.put(R.id.item_file_duration, 7);
        sViewsWithIds.put(R.id.base_line, 8);
    }

    public HhItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HhItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings matched for the bound views. The views in slots 6 to 8
        // were found by id, so they are not touched here.
        this.itemFileCheck.setTag(null);
        this.itemFileLayer.setTag(null);
        this.itemFileName.setTag(null);
        this.itemFileRoot.setTag(null);
        this.itemFileSize.setTag(null);
        this.itemFileTime.setTag(null);
        setRootTag(root);
        // The first pass writes every view even if no variable has been set. A null entity and a
        // null layerVisible give an unchecked box, empty texts and a GONE overlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. 0x4 alone still passes both the
                // 0x5 and the 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable leaves state untouched and returns false.
        if (BR.entity == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // through.
            setEntity((com.huawei.hh.filepicker.model.HHPickFile) variable);
        }
        else if (BR.layerVisible == variableId) {
            setLayerVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.huawei.hh.filepicker.model.HHPickFile Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps other pending bits, so a layerVisible change queued before this call is
            // still applied in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding. requestRebind schedules
        // executeBindings for a later frame instead of running it now.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setLayerVisible(@Nullable Boolean LayerVisible) {
        this.mLayerVisible = LayerVisible;
        synchronized(this) {
            // Bit 0x2 alone triggers only the overlay block, so the texts and check box are not
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layerVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // this pass sets fresh bits and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass uses the same
        // snapshot.
        com.huawei.hh.filepicker.model.HHPickFile entity = mEntity;
        boolean entityIsSelected = false;
        java.lang.String entityLastModified = null;
        int layerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String entityFileName = null;
        Boolean layerVisible = mLayerVisible;
        java.lang.String entitySize = null;
        boolean layerVisibleSafeUnbox = false;

        // 0x5 is the entity bit 0x1 plus the full-refresh bit 0x4. After setEntity alone,
        // dirtyFlags is 0x1, 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only this block and
        // its matching write block run.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity keeps the defaults, so the row shows unchecked with null texts
                // rather than throwing.
                if (entity != null) {
                    // read entity.lastModified
                    entityLastModified = entity.getLastModified();
                    // read entity.fileName
                    entityFileName = entity.getFileName();
                    // read entity.size
                    entitySize = entity.getSize();
                    // read entity.isSelected()
                    entityIsSelected = entity.isSelected();
                }
        }
        // 0x6 is the layerVisible bit 0x2 plus 0x4. safeUnbox maps null to false:
        // setLayerVisible(true) gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(layerVisible)
                layerVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layerVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(layerVisibleSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(layerVisible) ? View.VISIBLE : View.GONE
                layerVisibleViewVISIBLEViewGONE = ((layerVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These adapters skip the call when the check state or text already matches, which
            // avoids redundant listener callbacks and relayouts.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemFileCheck, entityIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFileName, entityFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFileSize, entitySize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFileTime, entityLastModified);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE removes the overlay from layout, not just from sight.
            this.itemFileLayer.setVisibility(layerVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): layerVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): !safeUnbox(layerVisible)
        flag 4 (0x10L): safeUnbox(layerVisible)
    flag mapping end*/
}
