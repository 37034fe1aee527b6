/*
 * Holds final references to the four views of the dialog_detail layout: a close card and text
 * views named for path, size and last-modified values. Static inflate and bind factories create
 * the binding for that layout resource, and a subclass constructor assigns the fields once from
 * views it finds in the tree.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public abstract class DialogDetailBinding extends ViewDataBinding {
  public final CardView BtnClose;

  public final TextView txtLastModified;

  public final TextView txtPath;

  public final TextView txtSize;

  /**
   * Stores the views passed by the subclass. _localFieldCount is forwarded so ViewDataBinding
   * knows how many observable fields to track.
   */
  protected DialogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnClose, TextView txtLastModified, TextView txtPath, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnClose = BtnClose;
    this.txtLastModified = txtLastModified;
    this.txtPath = txtPath;
    this.txtSize = txtSize;
  }

  /**
   * Uses the default DataBindingComponent. Pass attachToRoot false when the caller will add the
   * root later, for example as dialog content.
   */
  public static DialogDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogDetailBinding>inflateInternal(inflater, R.layout.dialog_detail, root, attachToRoot, component);
  }

  public static DialogDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the root detached, so its layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogDetailBinding>inflateInternal(inflater, R.layout.dialog_detail, null, false, component);
  }

  public static DialogDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailBinding bind(View view, Object component) {
    // Matches the view against R.layout.dialog_detail, so the view is expected to be that layout's
    // root.
    return (DialogDetailBinding)bind(component, view, R.layout.dialog_detail);
  }
}
