/*
 * Typed access to the dialog_sort layout: a RadioGroup and six radio buttons named for name, date
 * and size, each ascending and descending. Static inflate and bind factories create the binding
 * through ViewDataBinding for R.layout.dialog_sort, and a subclass constructor assigns every field
 * once. The class holds no state beyond these view references.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public abstract class DialogSortBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final RadioButton rbDateAscending;

  public final RadioButton rbDateDescending;

  public final RadioButton rbNameAscending;

  public final RadioButton rbNameDescending;

  public final RadioButton rbSizeAscending;

  public final RadioButton rbSizeDescending;

  /**
   * The parameters list the date buttons before the name buttons. A subclass must pass views in
   * this order, whatever slot order it uses.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbDateAscending, RadioButton rbDateDescending,
      RadioButton rbNameAscending, RadioButton rbNameDescending, RadioButton rbSizeAscending,
      RadioButton rbSizeDescending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbDateAscending = rbDateAscending;
    this.rbDateDescending = rbDateDescending;
    this.rbNameAscending = rbNameAscending;
    this.rbNameDescending = rbNameDescending;
    this.rbSizeAscending = rbSizeAscending;
    this.rbSizeDescending = rbSizeDescending;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  public static DialogSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.dialog_sort and creates its binding; with attachToRoot
    // false, the caller adds the root.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  public static DialogSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the root detached, so its layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of a dialog_sort
   * layout.
   */
  public static DialogSortBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding bind(View view, Object component) {
    // Passes the layout id so the base bind matches the view against dialog_sort before the cast.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}
