/*
 * Concrete binding for activity_read_from_url. The static table gives 26 ids slots 1 to 26,
 * mapBindings fills a 27-slot array from the view tree with the root RelativeLayout in slot 0, and
 * the private constructor casts the slots into the superclass's fields. The layout has no
 * variables, so the dirty flag only marks a pending rebind, which executeBindings clears.
 */
package com.zalremex.jsonviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public class ActivityReadFromUrlBindingImpl extends ActivityReadFromUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the field order. R.id.jsonViewer, for example, is
        // slot 6, which the constructor passes eleventh because jsonViewer is the eleventh
        // superclass parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edtUrl, 2);
        sViewsWithIds.put(R.id.load, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.scroolview, 5);
        sViewsWithIds.put(R.id.jsonViewer, 6);
        sViewsWithIds.put(R.id.llNoData, 7);
        sViewsWithIds.put(R.id.imgNoData, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.BtnExpand, 11);
        sViewsWithIds.put(R.id.txtExpand, 12);
        sViewsWithIds.put(R.id.BtnCollapse, 13);
        sViewsWithIds.put(R.id.txtCollapse, 14);
        sViewsWithIds.put(R.id.BtnAction, 15);
        sViewsWithIds.put(R.id.llActionLayout, 16);
        sViewsWithIds.put(R.id.llAction, 17);
        sViewsWithIds.put(R.id.llCopy, 18);
        sViewsWithIds.put(R.id.BtnCopy, 19);
        sViewsWithIds.put(R.id.llConvert, 20);
        sViewsWithIds.put(R.id.BtnConvert, 21);
        sViewsWithIds.put(R.id.llShare, 22);
        sViewsWithIds.put(R.id.BtnShare, 23);
        sViewsWithIds.put(R.id.llPrint, 24);
        sViewsWithIds.put(R.id.BtnPrint, 25);
        sViewsWithIds.put(R.id.BtnActionClose, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReadFromUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus 26 ids, one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityReadFromUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. A new id needs a table entry, a larger slot count and an argument in
        // its name-ordered position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.paulvarry.jsonviewer.JsonViewer) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which executeBindings finishes by clearing
        // the flag.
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
                // Stays true until executeBindings has run after the last invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, though nothing is stored, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; zeroing the flag is all that makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
