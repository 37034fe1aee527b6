/*
 * Gives typed, final access to the views of the activity_viewer layout: a jsonViewer view and a
 * WebView inside a frame, a toolbar with a name text, expand and collapse controls, and card
 * buttons named for print, share, convert, copy and close. Callers get an instance through the
 * static inflate or bind factories, which pass R.layout.activity_viewer to ViewDataBinding and
 * cast the result. A subclass constructor fills every field once, so the references never change
 * afterwards. No bindable variable is declared, so this class pushes no data into the views.
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.paulvarry.jsonviewer.JsonViewer;
import com.zalremex.jsonviewer.R;

public abstract class ActivityViewerBinding extends ViewDataBinding {
  public final CardView BtnAction;

  public final CardView BtnActionClose;

  public final LinearLayout BtnCollapse;

  public final CardView BtnConvert;

  public final CardView BtnCopy;

  public final LinearLayout BtnExpand;

  public final CardView BtnPrint;

  public final CardView BtnShare;

  public final JsonViewer jsonViewer;

  public final RelativeLayout llAction;

  public final LinearLayout llActionClose;

  public final LinearLayout llActionConvert;

  public final LinearLayout llActionCopy;

  public final LinearLayout llActionLayout;

  public final LinearLayout llActionPrint;

  public final LinearLayout llActionShare;

  public final LinearLayout llBottom;

  public final CardView llConvert;

  public final CardView llCopy;

  public final LinearLayout llExpandLayout;

  public final FrameLayout llFrm;

  public final CardView llPrint;

  public final CardView llShare;

  public final ProgressBar progressBar;

  public final ScrollView scroolview;

  public final Toolbar toolbar;

  public final TextView txtCollapse;

  public final TextView txtExpand;

  public final TextView txtName;

  public final WebView webView;

  /**
   * Receives views the subclass has already located in the inflated tree and stores each one in
   * its field. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BtnAction, CardView BtnActionClose, LinearLayout BtnCollapse, CardView BtnConvert,
      CardView BtnCopy, LinearLayout BtnExpand, CardView BtnPrint, CardView BtnShare,
      JsonViewer jsonViewer, RelativeLayout llAction, LinearLayout llActionClose,
      LinearLayout llActionConvert, LinearLayout llActionCopy, LinearLayout llActionLayout,
      LinearLayout llActionPrint, LinearLayout llActionShare, LinearLayout llBottom,
      CardView llConvert, CardView llCopy, LinearLayout llExpandLayout, FrameLayout llFrm,
      CardView llPrint, CardView llShare, ProgressBar progressBar, ScrollView scroolview,
      Toolbar toolbar, TextView txtCollapse, TextView txtExpand, TextView txtName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAction = BtnAction;
    this.BtnActionClose = BtnActionClose;
    this.BtnCollapse = BtnCollapse;
    this.BtnConvert = BtnConvert;
    this.BtnCopy = BtnCopy;
    this.BtnExpand = BtnExpand;
    this.BtnPrint = BtnPrint;
    this.BtnShare = BtnShare;
    this.jsonViewer = jsonViewer;
    this.llAction = llAction;
    this.llActionClose = llActionClose;
    this.llActionConvert = llActionConvert;
    this.llActionCopy = llActionCopy;
    this.llActionLayout = llActionLayout;
    this.llActionPrint = llActionPrint;
    this.llActionShare = llActionShare;
    this.llBottom = llBottom;
    this.llConvert = llConvert;
    this.llCopy = llCopy;
    this.llExpandLayout = llExpandLayout;
    this.llFrm = llFrm;
    this.llPrint = llPrint;
    this.llShare = llShare;
    this.progressBar = progressBar;
    this.scroolview = scroolview;
    this.toolbar = toolbar;
    this.txtCollapse = txtCollapse;
    this.txtExpand = txtExpand;
    this.txtName = txtName;
    this.webView = webView;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout params, and the caller must add the returned root itself.
   */
  public static ActivityViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and creates the binding for it in one step. The
    // type argument fixes the cast.
    return ViewDataBinding.<ActivityViewerBinding>inflateInternal(inflater, R.layout.activity_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and its layout params are not
   * resolved against any container.
   */
  public static ActivityViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerBinding inflate(LayoutInflater inflater, Object component) {
    // Same as calling inflate(inflater, null, false, component).
    return ViewDataBinding.<ActivityViewerBinding>inflateInternal(inflater, R.layout.activity_viewer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of an
   * activity_viewer layout.
   */
  public static ActivityViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerBinding bind(View view, Object component) {
    // Passes the layout id so the base bind matches the view against activity_viewer. The cast
    // relies on that layout yielding this binding type.
    return (ActivityViewerBinding)bind(component, view, R.layout.activity_viewer);
  }
}
