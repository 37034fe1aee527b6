/*
 * Exposes the views with ids in the activity_all_file_list layout as final fields and offers
 * static inflate and bind factories for it. The constructor is protected, so instances come from
 * those factories or a subclass such as ActivityAllFileListBindingImpl, which supplies each view.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.jsonviewer.R;

public abstract class ActivityAllFileListBinding extends ViewDataBinding {
  @NonNull
  public final CardView BtnPick;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The int is the number of observable fields the binding tracks; the Impl subclass passes 0.
   */
  protected ActivityAllFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnPick, LinearLayout container, ImageView imgNoData, LinearLayout linData,
      LinearLayout linNoData, ProgressBar progress, RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnPick = BtnPick;
    this.container = container;
    this.imgNoData = imgNoData;
    this.linData = linData;
    this.linNoData = linNoData;
    this.progress = progress;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFileListBinding>inflateInternal(inflater, R.layout.activity_all_file_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFileListBinding>inflateInternal(inflater, R.layout.activity_all_file_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_all_file_list rather than inflating a new one.
   */
  public static ActivityAllFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllFileListBinding)bind(component, view, R.layout.activity_all_file_list);
  }
}
