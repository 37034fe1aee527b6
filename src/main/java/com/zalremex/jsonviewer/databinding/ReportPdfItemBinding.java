/*
 * Abstract binding for the report_pdf_item layout that holds nine views of a list row: two images,
 * the options card, two linear layouts and four text views for time, date, name and size. A
 * subclass maps the views from the inflated layout and passes them to the constructor, which
 * stores each in its public final field. The static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.report_pdf_item; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zalremex.jsonviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.R;

public abstract class ReportPdfItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActionIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CardView imgOptions;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout openPdf;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  /**
   * Field values come only from this constructor and cannot change afterwards; _localFieldCount is
   * set by the subclass.
   */
  protected ReportPdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActionIcon, ImageView imgIcon, CardView imgOptions, LinearLayout llMain,
      LinearLayout openPdf, TextView time, TextView txtDate, TextView txtName, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionIcon = imgActionIcon;
    this.imgIcon = imgIcon;
    this.imgOptions = imgOptions;
    this.llMain = llMain;
    this.openPdf = openPdf;
    this.time = time;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  @NonNull
  public static ReportPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ReportPdfItemBinding>inflateInternal(inflater, R.layout.report_pdf_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<ReportPdfItemBinding>inflateInternal(inflater, R.layout.report_pdf_item, null, false, component);
  }

  public static ReportPdfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPdfItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from report_pdf_item, the layout id passed to bind.
    return (ReportPdfItemBinding)bind(component, view, R.layout.report_pdf_item);
  }
}
