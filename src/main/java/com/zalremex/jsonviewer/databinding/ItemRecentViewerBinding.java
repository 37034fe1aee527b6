/*
 * Typed access to one row of the item_recent_viewer layout: two images, an options card, two
 * LinearLayouts, and text views for date, name and size. A bindable JsonFileData value sits beside
 * the views. A subclass implements setData, which decides how a new value reaches the row, while
 * getData only reads the stored field. Instances come from the static inflate and bind factories
 * for R.layout.item_recent_viewer.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.modal.JsonFileData;

public abstract class ItemRecentViewerBinding extends ViewDataBinding {
  public final ImageView imgActionIcon;

  public final ImageView imgIcon;

  public final CardView imgOptions;

  public final LinearLayout llMain;

  public final LinearLayout llParent;

  public final TextView txtDate;

  public final TextView txtName;

  public final TextView txtSize;

  /**
   * Holds the last value a subclass stored through setData. It starts as null, because the
   * constructor never assigns it.
   */
  @Bindable
  protected JsonFileData mData;

  /**
   * Stores each view the subclass found. mData is left unset here, so callers must call setData
   * before reading a value from getData.
   */
  protected ItemRecentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActionIcon, ImageView imgIcon, CardView imgOptions, LinearLayout llMain,
      LinearLayout llParent, TextView txtDate, TextView txtName, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionIcon = imgActionIcon;
    this.imgIcon = imgIcon;
    this.imgOptions = imgOptions;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  /**
   * Each subclass defines how the value is stored and bound to the row's views; null is allowed by
   * the annotation.
   */
  public abstract void setData(@Nullable JsonFileData data);

  @Nullable
  public JsonFileData getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. Passing the parent with attachToRoot false gives the
   * row its layout params without adding it, which suits list item rows.
   */
  public static ItemRecentViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRecentViewerBinding>inflateInternal(inflater, R.layout.item_recent_viewer, root, attachToRoot, component);
  }

  public static ItemRecentViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentViewerBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the row's layout params are not resolved against any container.
    return ViewDataBinding.<ItemRecentViewerBinding>inflateInternal(inflater, R.layout.item_recent_viewer, null, false, component);
  }

  public static ItemRecentViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentViewerBinding bind(View view, Object component) {
    // Matches the view against R.layout.item_recent_viewer before the cast, so the view is
    // expected to be that layout's root.
    return (ItemRecentViewerBinding)bind(component, view, R.layout.item_recent_viewer);
  }
}
