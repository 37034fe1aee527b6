/*
 * Binding for the activity_main layout, holding one final reference for each view that carries an
 * id there, and no binding variables. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which let ViewDataBinding
 * inflate the layout and build the binding. The bind overloads do the same for a view tree that is
 * already inflated.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.jsonviewer.R;

/**
 * Abstract: ActivityMainBindingImpl supplies the views to the constructor and provides the rebind
 * logic.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView BtnView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRecentViewer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtLabel;

  /**
   * Takes views already found in the inflated tree; the subclass passes 0 for _localFieldCount
   * because this layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnView, ImageView btnClear, EditText edtSearch, ImageView imgNoData,
      LinearLayout llNoData, LinearLayout llSearch, ProgressBar progress,
      RecyclerView rvRecentViewer, Toolbar toolbar, TextView txtHeader, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnView = BtnView;
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.imgNoData = imgNoData;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.progress = progress;
    this.rvRecentViewer = rvRecentViewer;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main; the cast relies on that layout id
    // selecting this binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
