/*
 * Holds typed references to the views of the activity_setting layout and offers static ways to
 * obtain them: inflate builds the view tree from R.layout.activity_setting, and bind wraps a view
 * tree that already exists. Every path goes through ViewDataBinding, which creates the concrete
 * ActivitySettingBindingImpl. That subclass fills the final fields through the protected
 * constructor. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGeneratedFile;

  @NonNull
  public final LinearLayout llOpenUrl;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored once and never reassigned. The subclass passes the views in this parameter
   * order, so adding a view to the layout means changing both this parameter list and the
   * subclass's casts.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPro, LinearLayout llAd, LinearLayout llFeedback, LinearLayout llGeneratedFile,
      LinearLayout llOpenUrl, LinearLayout llPremium, LinearLayout llPrivacy, LinearLayout llRate,
      LinearLayout llShareApp, LinearLayout llTerms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPro = imgPro;
    this.llAd = llAd;
    this.llFeedback = llFeedback;
    this.llGeneratedFile = llGeneratedFile;
    this.llOpenUrl = llOpenUrl;
    this.llPremium = llPremium;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShareApp = llShareApp;
    this.llTerms = llTerms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    // The caller attaches the returned binding's root view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_setting tree.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
