/*
 * Concrete binding for progress_dialog, which has no variables, so it only finds its views and
 * tracks one dirty flag. The constructor maps four views by id, clears the root tag and marks the
 * binding dirty. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view. With a local field count of zero no
 * objects are observed, so onFieldChange never marks anything dirty.
 */
package com.zalremex.jsonviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalremex.jsonviewer.R;

public class ProgressDialogBindingImpl extends ProgressDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 of the bindings array; slot 0 is the root progressLayout.
        sViewsWithIds.put(R.id.BtnClose, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.lav_main, 3);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ProgressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag stays set until executeBindings clears it, so hasPendingBindings
            // reports true until then.
            mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change event is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored for any variable id, and true is returned for every id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes bound values, so the only work is clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
