/*
 * Holds the activity_disclosure layout's views with ids, four CardViews, two TextViews and two
 * LinearLayouts, as final fields, and provides static inflate and bind factories. Each factory
 * goes through ViewDataBinding with the activity_disclosure layout id; the protected constructor
 * receives the views from a subclass such as ActivityDisclosureBindingImpl.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  /**
   * Being final, each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView agreeAndContinue;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final CardView termsOfService;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView txtdesc;

  @NonNull
  public final CardView userAgreement;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass each view in exactly this
   * position.
   */
  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView agreeAndContinue, TextView label, LinearLayout llAgree, CardView privacyPolicy,
      CardView termsOfService, LinearLayout topPanel, TextView txtdesc, CardView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.label = label;
    this.llAgree = llAgree;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.topPanel = topPanel;
    this.txtdesc = txtdesc;
    this.userAgreement = userAgreement;
  }

  /**
   * Inflates using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, leaving the root view unattached.
   */
  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_disclosure instead of inflating a new one.
   */
  public static ActivityDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it casts the result to this type.
   */
  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
