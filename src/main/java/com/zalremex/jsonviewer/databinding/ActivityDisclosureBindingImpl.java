/*
 * Concrete binding for activity_disclosure. Its static table assigns each view with an id a slot,
 * mapBindings fills a nine-slot array from the root, and the private constructor casts slots 1 to
 * 8 to their view types for the superclass while slot 0 becomes the root RelativeLayout. The
 * layout declares no variables, so only a single dirty flag is tracked.
 */
package com.zalremex.jsonviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public class ActivityDisclosureBindingImpl extends ActivityDisclosureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order here sets the slots: topPanel is 1 and agreeAndContinue is 8, and the
        // constructor passes bindings[8] first because the superclass takes agreeAndContinue
        // first.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.txtdesc, 3);
        sViewsWithIds.put(R.id.userAgreement, 4);
        sViewsWithIds.put(R.id.privacyPolicy, 5);
        sViewsWithIds.put(R.id.termsOfService, 6);
        sViewsWithIds.put(R.id.llAgree, 7);
        sViewsWithIds.put(R.id.agreeAndContinue, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDisclosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDisclosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because the flag may be set and cleared from different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
