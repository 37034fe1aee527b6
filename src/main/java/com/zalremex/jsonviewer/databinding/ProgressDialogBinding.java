/*
 * Abstract binding for the progress_dialog layout that keeps direct references to its close card,
 * Lottie animation, message text and root layout. Its static factories either inflate the layout
 * or bind a view that already exists, and all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.progress_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. The views are
 * handed to the constructor by a subclass that maps them from the layout.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalremex.jsonviewer.R;

public abstract class ProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView BtnClose;

  @NonNull
  public final LottieAnimationView lavMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * _localFieldCount is the number of observable slots, set by the subclass.
   */
  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnClose, LottieAnimationView lavMain, TextView message,
      RelativeLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnClose = BtnClose;
    this.lavMain = lavMain;
    this.message = message;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and gets no parameters
    // from a parent.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, null, false, component);
  }

  public static ProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds a progress_dialog layout, as the layout id passed here
    // requires.
    return (ProgressDialogBinding)bind(component, view, R.layout.progress_dialog);
  }
}
