/*
 * Writes one selected file's name, size and last-modified text into the row's three text views.
 * setPickFile stores the file, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for
 * a full refresh. executeBindings takes and clears the bits under the lock, and because both its
 * blocks test the same 0x3 mask, any pass that runs rewrites all three texts together.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hh.filepicker.BR;
import com.huawei.hh.filepicker.R;

public class HhSelectFileItemBindingImpl extends HhSelectFileItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only the views without bound expressions, in slots 4 to 6. The root (slot 0) and
        // the three texts (slots 1 to 3) are found by their tags, giving seven slots in all.
        sViewsWithIds.put(R.id.image_del, 4);
        sViewsWithIds.put(R.id.image_icon, 5);
        sViewsWithIds.put(R.id.item_file_duration, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HhSelectFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HhSelectFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no field in the parent class, so it is kept here in order to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFileName.setTag(null);
        this.txtFileSize.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass writes the texts, null ones included,
        // before any file is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves state untouched and returns false. A non-HHPickFile value for this
        // id makes the cast throw.
        if (BR.pickFile == variableId) {
            setPickFile((com.huawei.hh.filepicker.model.HHPickFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickFile(@Nullable com.huawei.hh.filepicker.model.HHPickFile PickFile) {
        this.mPickFile = PickFile;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so both kinds of change are handled by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and then executeBindings is scheduled for a later frame
        // rather than run immediately.
        notifyPropertyChanged(BR.pickFile);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock means a setPickFile call made during this
            // pass sets new bits and is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.huawei.hh.filepicker.model.HHPickFile pickFile = mPickFile;
        java.lang.String pickFileSize = null;
        java.lang.String pickFileFileName = null;
        java.lang.String pickFileLastModified = null;

        // 0x3 is the pickFile bit 0x1 plus the full-refresh bit 0x2. For example, after
        // setPickFile dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the texts are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null file leaves all three strings null, which clears the texts instead of
                // throwing.
                if (pickFile != null) {
                    // read pickFile.size
                    pickFileSize = pickFile.getSize();
                    // read pickFile.fileName
                    pickFileFileName = pickFile.getFileName();
                    // read pickFile.lastModified
                    pickFileLastModified = pickFile.getLastModified();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged file causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFileName, pickFileFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFileSize, pickFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, pickFileLastModified);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickFile
        flag 1 (0x2L): null
    flag mapping end*/
}
