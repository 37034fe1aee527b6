/*
 * Binding for the activity_read_from_url layout, with 26 final view references and no binding
 * variables. Among the views are an EditText, a WebView, a JsonViewer from a library and many
 * CardViews. The inflate and bind factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which give the layout id to ViewDataBinding to build the
 * binding.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.paulvarry.jsonviewer.JsonViewer;
import com.zalremex.jsonviewer.R;

public abstract class ActivityReadFromUrlBinding extends ViewDataBinding {
  @NonNull
  public final CardView BtnAction;

  @NonNull
  public final CardView BtnActionClose;

  /**
   * BtnCollapse and BtnExpand are LinearLayouts, not CardViews like the other Btn fields, so code
   * using them must treat them as plain layouts.
   */
  @NonNull
  public final LinearLayout BtnCollapse;

  @NonNull
  public final CardView BtnConvert;

  @NonNull
  public final CardView BtnCopy;

  @NonNull
  public final LinearLayout BtnExpand;

  @NonNull
  public final CardView BtnPrint;

  @NonNull
  public final CardView BtnShare;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Typed as the library's JsonViewer class, so the layout must keep that exact view class for the
   * cast in ActivityReadFromUrlBindingImpl to succeed.
   */
  @NonNull
  public final JsonViewer jsonViewer;

  /**
   * llAction is a RelativeLayout while llActionLayout is a LinearLayout; the field type, not the
   * name, tells which methods apply.
   */
  @NonNull
  public final RelativeLayout llAction;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CardView llConvert;

  @NonNull
  public final CardView llCopy;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final CardView llPrint;

  @NonNull
  public final CardView llShare;

  @NonNull
  public final CardView load;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The name scroolview is the one the layout id gives it; renaming the id renames this field.
   */
  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCollapse;

  @NonNull
  public final TextView txtExpand;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in field-name order, capitals first, and ActivityReadFromUrlBindingImpl must pass
   * them in that same order.
   */
  protected ActivityReadFromUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnAction, CardView BtnActionClose, LinearLayout BtnCollapse, CardView BtnConvert,
      CardView BtnCopy, LinearLayout BtnExpand, CardView BtnPrint, CardView BtnShare,
      EditText edtUrl, ImageView imgNoData, JsonViewer jsonViewer, RelativeLayout llAction,
      LinearLayout llActionLayout, LinearLayout llBottom, CardView llConvert, CardView llCopy,
      LinearLayout llNoData, CardView llPrint, CardView llShare, CardView load,
      ProgressBar progressBar, ScrollView scroolview, Toolbar toolbar, TextView txtCollapse,
      TextView txtExpand, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAction = BtnAction;
    this.BtnActionClose = BtnActionClose;
    this.BtnCollapse = BtnCollapse;
    this.BtnConvert = BtnConvert;
    this.BtnCopy = BtnCopy;
    this.BtnExpand = BtnExpand;
    this.BtnPrint = BtnPrint;
    this.BtnShare = BtnShare;
    this.edtUrl = edtUrl;
    this.imgNoData = imgNoData;
    this.jsonViewer = jsonViewer;
    this.llAction = llAction;
    this.llActionLayout = llActionLayout;
    this.llBottom = llBottom;
    this.llConvert = llConvert;
    this.llCopy = llCopy;
    this.llNoData = llNoData;
    this.llPrint = llPrint;
    this.llShare = llShare;
    this.load = load;
    this.progressBar = progressBar;
    this.scroolview = scroolview;
    this.toolbar = toolbar;
    this.txtCollapse = txtCollapse;
    this.txtExpand = txtExpand;
    this.webView = webView;
  }

  @NonNull
  public static ActivityReadFromUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadFromUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadFromUrlBinding>inflateInternal(inflater, R.layout.activity_read_from_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadFromUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadFromUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent supplies layout parameters.
    return ViewDataBinding.<ActivityReadFromUrlBinding>inflateInternal(inflater, R.layout.activity_read_from_url, null, false, component);
  }

  public static ActivityReadFromUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadFromUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_read_from_url for the cast to hold.
    return (ActivityReadFromUrlBinding)bind(component, view, R.layout.activity_read_from_url);
  }
}
