/*
 * Concrete binding for activity_viewer. A static table gives each view that has an id a slot,
 * mapBindings fills an array by walking the inflated tree, and the constructor hands the slots to
 * the superclass in its parameter order. Slot 0 is the root RelativeLayout. With no variables or
 * expressions, the rebind cycle only moves a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zalremex.jsonviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public class ActivityViewerBindingImpl extends ActivityViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. For example, R.id.toolbar maps to slot
        // 1, so bindings[1] becomes the toolbar argument. The highest slot is 30, which gives the
        // array size of 31 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.llFrm, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.scroolview, 5);
        sViewsWithIds.put(R.id.jsonViewer, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.llExpandLayout, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.BtnExpand, 10);
        sViewsWithIds.put(R.id.txtExpand, 11);
        sViewsWithIds.put(R.id.BtnCollapse, 12);
        sViewsWithIds.put(R.id.txtCollapse, 13);
        sViewsWithIds.put(R.id.BtnAction, 14);
        sViewsWithIds.put(R.id.llActionLayout, 15);
        sViewsWithIds.put(R.id.llAction, 16);
        sViewsWithIds.put(R.id.llActionPrint, 17);
        sViewsWithIds.put(R.id.llPrint, 18);
        sViewsWithIds.put(R.id.BtnPrint, 19);
        sViewsWithIds.put(R.id.llActionShare, 20);
        sViewsWithIds.put(R.id.llShare, 21);
        sViewsWithIds.put(R.id.BtnShare, 22);
        sViewsWithIds.put(R.id.llActionConvert, 23);
        sViewsWithIds.put(R.id.llConvert, 24);
        sViewsWithIds.put(R.id.BtnConvert, 25);
        sViewsWithIds.put(R.id.llActionCopy, 26);
        sViewsWithIds.put(R.id.llCopy, 27);
        sViewsWithIds.put(R.id.BtnCopy, 28);
        sViewsWithIds.put(R.id.llActionClose, 29);
        sViewsWithIds.put(R.id.BtnActionClose, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus the 30 entries in sViewsWithIds. A slot whose id is not found in the
        // tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: BtnAction is slot 14,
        // and BtnActionClose, the next argument, is slot 30. A local field count of 0 means no
        // observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.paulvarry.jsonviewer.JsonViewer) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // The root is read from slot 0 of the same mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to the root view; later
        // lookups on that view then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, because there are no variables to track. Every
                // access to mDirtyFlags shown takes this object's lock.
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
        // No variable is declared, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
