package com.selrovex.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovex.core.databinding.FragmentItemListDialogBindingImpl;
import com.selrovex.core.databinding.FragmentItemListDialogItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids and binding tags of com.selrovex.core to their binding classes, and
 * the core binding property ids to their names. As in the app's mapper, every layout appears in a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids from 1, in the order of the sorted layout file names. 0 means "not a layout of this
   * module".
   */
  private static final int LAYOUT_FRAGMENTITEMLISTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTITEMLISTDIALOGITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_dialog, LAYOUT_FRAGMENTITEMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_dialog_item, LAYOUT_FRAGMENTITEMLISTDIALOGITEM);
  }

  /**
   * Creates the binding for a single root view inflated from layoutId. Null when layoutId is not a
   * layout of this module; throws when the root's tag is missing or not "layout/<name>_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTITEMLISTDIALOG: {
          if ("layout/fragment_item_list_dialog_0".equals(tag)) {
            return new FragmentItemListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLISTDIALOGITEM: {
          if ("layout/fragment_item_list_dialog_item_0".equals(tag)) {
            return new FragmentItemListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_dialog_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No core layout binds several root views: this only checks that the first root of a known
   * layout has a tag, and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a "layout/<name>_0" tag back into the R.layout id; 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name; null for ids outside 0 to 5.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The core module depends only on the data binding library's base adapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property id to name table; the ids match com.selrovex.core.BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bg");
      sKeys.put(2, "item");
      sKeys.put(3, "optionListDialogHandler");
      sKeys.put(4, "selectionListener");
      sKeys.put(5, "targetItem");
    }
  }

  /**
   * Tag to R.layout id table used by getLayoutId, with the same tags getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_item_list_dialog_0", R.layout.fragment_item_list_dialog);
      sKeys.put("layout/fragment_item_list_dialog_item_0", R.layout.fragment_item_list_dialog_item);
    }
  }
}
