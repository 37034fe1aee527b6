/*
 * Links this module's fifteen layouts to their generated binding classes, in both directions.
 * getDataBinder turns an R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag is exactly "layout/<name>_0" and builds the matching
 * *BindingImpl. getLayoutId does the reverse and turns such a tag string back into the R.layout id
 * through InnerLayoutIdLookup. convertBrIdToString maps the BR ids 0 and 1 back to their names.
 * collectDependencies adds the base adapters mapper, so bindings from that library can be found as
 * well. The three tables and the switch must list the same layouts, or a layout resolves one way
 * but not the other.
 */
package com.zalremex.jsonviewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalremex.jsonviewer.databinding.ActivityAllFileListBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivityDisclosureBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivityMainBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivityPremiumBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivityReadFromUrlBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivitySettingBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivitySplashBindingImpl;
import com.zalremex.jsonviewer.databinding.ActivityViewerBindingImpl;
import com.zalremex.jsonviewer.databinding.DialogDeleteBindingImpl;
import com.zalremex.jsonviewer.databinding.DialogDetailBindingImpl;
import com.zalremex.jsonviewer.databinding.DialogOpenActionBindingImpl;
import com.zalremex.jsonviewer.databinding.DialogSortBindingImpl;
import com.zalremex.jsonviewer.databinding.ItemRecentViewerBindingImpl;
import com.zalremex.jsonviewer.databinding.ProgressDialogBindingImpl;
import com.zalremex.jsonviewer.databinding.ReportPdfItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module" and can never be a real code.
   */
  private static final int LAYOUT_ACTIVITYALLFILELIST = 1;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPREMIUM = 4;

  private static final int LAYOUT_ACTIVITYREADFROMURL = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYVIEWER = 8;

  private static final int LAYOUT_DIALOGDELETE = 9;

  private static final int LAYOUT_DIALOGDETAIL = 10;

  private static final int LAYOUT_DIALOGOPENACTION = 11;

  private static final int LAYOUT_DIALOGSORT = 12;

  private static final int LAYOUT_ITEMRECENTVIEWER = 13;

  private static final int LAYOUT_PROGRESSDIALOG = 14;

  private static final int LAYOUT_REPORTPDFITEM = 15;

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 15. This lets the switch in
   * getDataBinder branch on fixed constants instead of resource ids. The capacity of 15 matches
   * the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class is loaded. Each layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the case, the code is found
    // but the switch falls through and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file_list, LAYOUT_ACTIVITYALLFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_from_url, LAYOUT_ACTIVITYREADFROMURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail, LAYOUT_DIALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_action, LAYOUT_DIALOGOPENACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_viewer, LAYOUT_ITEMRECENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_pdf_item, LAYOUT_REPORTPDFITEM);
  }

  /**
   * Resolves a single-root layout in three steps: layoutId to local code, code to expected tag,
   * and tag check to binding. Example: R.layout.dialog_sort maps to 12. The view's tag must then
   * equal "layout/dialog_sort_0" for a DialogSortBindingImpl to be returned. Any other tag for
   * that layout throws IllegalArgumentException, and a layoutId not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means layoutId is not in the table. The tag is then never read and control
    // goes straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails here with a RuntimeException, before any case is tried, whatever
      // its layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLFILELIST: {
          // The string literal is the receiver of equals, so a tag that is not a String just fails
          // the match and reaches the throw below instead of causing a cast error.
          if ("layout/activity_all_file_list_0".equals(tag)) {
            return new ActivityAllFileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADFROMURL: {
          if ("layout/activity_read_from_url_0".equals(tag)) {
            return new ActivityReadFromUrlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_from_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if ("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAIL: {
          if ("layout/dialog_detail_0".equals(tag)) {
            return new DialogDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENACTION: {
          if ("layout/dialog_open_action_0".equals(tag)) {
            return new DialogOpenActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTVIEWER: {
          if ("layout/item_recent_viewer_0".equals(tag)) {
            return new ItemRecentViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTPDFITEM: {
          if ("layout/report_pdf_item_0".equals(tag)) {
            return new ReportPdfItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_pdf_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is unknown. Every code in the table has its own case, and each
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. For the layouts in this table it never
   * builds a binding. It returns null for a null or empty array, for an unknown layout, and also
   * for a known layout once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other entries in views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/activity_main_0" to R.layout.activity_main. It returns 0 both for a
   * null tag and for a tag not in the table, so 0 is the not-found value here, as in the
   * SparseIntArray lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the check comes before unboxing. Without it,
    // an unknown tag would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call, holding a fresh instance of the base adapters
    // mapper from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialised only on its first use, so the two-entry table is built
   * when convertBrIdToString is first called. Its entries must match the constants in BR, _all = 0
   * and data = 1, or an id would map to the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
   * ids, which makes this the inverse of that check. A new layout needs its tag here too, or
   * getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_all_file_list_0", com.zalremex.jsonviewer.R.layout.activity_all_file_list);
      sKeys.put("layout/activity_disclosure_0", com.zalremex.jsonviewer.R.layout.activity_disclosure);
      sKeys.put("layout/activity_main_0", com.zalremex.jsonviewer.R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", com.zalremex.jsonviewer.R.layout.activity_premium);
      sKeys.put("layout/activity_read_from_url_0", com.zalremex.jsonviewer.R.layout.activity_read_from_url);
      sKeys.put("layout/activity_setting_0", com.zalremex.jsonviewer.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.zalremex.jsonviewer.R.layout.activity_splash);
      sKeys.put("layout/activity_viewer_0", com.zalremex.jsonviewer.R.layout.activity_viewer);
      sKeys.put("layout/dialog_delete_0", com.zalremex.jsonviewer.R.layout.dialog_delete);
      sKeys.put("layout/dialog_detail_0", com.zalremex.jsonviewer.R.layout.dialog_detail);
      sKeys.put("layout/dialog_open_action_0", com.zalremex.jsonviewer.R.layout.dialog_open_action);
      sKeys.put("layout/dialog_sort_0", com.zalremex.jsonviewer.R.layout.dialog_sort);
      sKeys.put("layout/item_recent_viewer_0", com.zalremex.jsonviewer.R.layout.item_recent_viewer);
      sKeys.put("layout/progress_dialog_0", com.zalremex.jsonviewer.R.layout.progress_dialog);
      sKeys.put("layout/report_pdf_item_0", com.zalremex.jsonviewer.R.layout.report_pdf_item);
    }
  }
}
