/*
 * Binds a JsonFileData item to a recent-file row, of which only txtName gets a bound value. The
 * constructor finds the eight views through mapBindings and marks all bindings dirty. setData, or
 * setVariable with BR.data, registers the object for change events, sets a dirty bit and asks for
 * a rebind; onFieldChange sets the same bit when the observed object reports id 0. executeBindings
 * takes and clears the dirty bits under the lock, then writes the file name into txtName.
 * mDirtyFlags is the state these methods share, guarded by synchronizing on this.
 */
package com.zalremex.jsonviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalremex.jsonviewer.BR;
import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.modal.JsonFileData;

public class ItemRecentViewerBindingImpl extends ItemRecentViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, slots 2 to 7; slots 0 and 1
        // (llParent and txtName) have no entry here, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.txtSize, 5);
        sViewsWithIds.put(R.id.imgOptions, 6);
        sViewsWithIds.put(R.id.imgActionIcon, 7);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemRecentViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot per view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRecentViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used by the data object registered at slot 0 in
        // setData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (CardView) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.llParent.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write txtName even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1 (0x2); executeBindings tests the mask 0x3, so this still rewrites
            // txtName.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, so the caller knows nothing
        // was set.
        if (BR.data == variableId) {
            setData((JsonFileData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable JsonFileData Data) {
        // Moves the change listener to the new object at slot 0, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((JsonFileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(JsonFileData Data, int fieldId) {
        // Only id 0 marks the binding dirty; any other property id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared in one locked step, so a change made while the views
            // update sets new bits and gets a later pass.
            mDirtyFlags = 0;
        }
        String dataFileName = null;
        JsonFileData Data = mData;

        // After only setData, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the text is written; after
        // invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no data set, dataFileName stays null and txtName is given null.
                if (Data != null) {
                    // read data.fileName
                    dataFileName = Data.getFileName();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.txtName, dataFileName);
                }
        }
    }
}
