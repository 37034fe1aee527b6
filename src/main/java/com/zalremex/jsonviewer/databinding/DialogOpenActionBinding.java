/*
 * Holds final references to the views of the dialog_open_action layout: four LinearLayout rows
 * named for delete, info, open and share, an icon, and text views for date, name and size. Callers
 * get an instance through the static inflate or bind factories, which pass
 * R.layout.dialog_open_action to ViewDataBinding and cast the result. The fields are set once in
 * the constructor.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public abstract class DialogOpenActionBinding extends ViewDataBinding {
  public final LinearLayout BtnDelete;

  public final LinearLayout BtnInfo;

  public final LinearLayout BtnOpen;

  public final LinearLayout BtnShare;

  public final ImageView imgIcon;

  public final TextView txtDate;

  public final TextView txtName;

  public final TextView txtSize;

  /**
   * Stores each view handed in by the subclass. The order of the parameters is what a subclass
   * must follow when passing its mapped views.
   */
  protected DialogOpenActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BtnDelete, LinearLayout BtnInfo, LinearLayout BtnOpen, LinearLayout BtnShare,
      ImageView imgIcon, TextView txtDate, TextView txtName, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnDelete = BtnDelete;
    this.BtnInfo = BtnInfo;
    this.BtnOpen = BtnOpen;
    this.BtnShare = BtnShare;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only contributes
   * layout params.
   */
  public static DialogOpenActionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenActionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds the binding in one call; the type argument
    // fixes the cast.
    return ViewDataBinding.<DialogOpenActionBinding>inflateInternal(inflater, R.layout.dialog_open_action, root, attachToRoot, component);
  }

  public static DialogOpenActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenActionBinding inflate(LayoutInflater inflater, Object component) {
    // Same as inflate(inflater, null, false, component): no parent, so the root view is returned
    // unattached.
    return ViewDataBinding.<DialogOpenActionBinding>inflateInternal(inflater, R.layout.dialog_open_action, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of a dialog_open_action
   * layout.
   */
  public static DialogOpenActionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenActionBinding bind(View view, Object component) {
    // The layout id lets the base bind check the view against dialog_open_action before the cast.
    return (DialogOpenActionBinding)bind(component, view, R.layout.dialog_open_action);
  }
}
