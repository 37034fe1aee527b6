/*
 * Builds the settings screen's binding by finding its views once and handing them to
 * ActivitySettingBinding. The public constructor calls mapBindings, which walks the tree under
 * root and fills a 12-slot array. Slot 0 is the root LinearLayout, and each id listed in
 * sViewsWithIds lands at its mapped index. The private constructor casts those slots into the base
 * class's final fields. A single dirty-flag word is set by invalidateAll and cleared by
 * executeBindings. Nothing is bound to variables or observables, so a rebind only clears that
 * word.
 */
package com.zalremex.jsonviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, so the ids start at 1. The array size passed to
        // mapBindings, 12, is these 11 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llOpenUrl, 2);
        sViewsWithIds.put(R.id.llGeneratedFile, 3);
        sViewsWithIds.put(R.id.llPremium, 4);
        sViewsWithIds.put(R.id.imgPro, 5);
        sViewsWithIds.put(R.id.llShareApp, 6);
        sViewsWithIds.put(R.id.llRate, 7);
        sViewsWithIds.put(R.id.llFeedback, 8);
        sViewsWithIds.put(R.id.llPrivacy, 9);
        sViewsWithIds.put(R.id.llTerms, 10);
        sViewsWithIds.put(R.id.llAd, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in alphabetical order of the id names to match the base parameters,
        // not in index order; for example, llAd comes from slot 11. A cast whose type no longer
        // matches the layout's view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
