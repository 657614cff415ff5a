/*
 * Turns inflated views into their typed binding objects and translates between layout tags, layout
 * resource ids and bindable property names. A view's layout id is first mapped to a small local
 * constant. Its root tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding class is built. Two static tables answer the reverse lookups: tag to layout id,
 * and BR number to property name. Unknown layouts or tags give null or 0, while a known layout
 * with a missing or wrong tag throws.
 */
package com.torrilix.affapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrilix.affapp.databinding.ActivityCameraBindingImpl;
import com.torrilix.affapp.databinding.ActivityMainBindingImpl;
import com.torrilix.affapp.databinding.DialogAddAffirBindingImpl;
import com.torrilix.affapp.databinding.FragmentAddProgramBindingImpl;
import com.torrilix.affapp.databinding.FragmentCameraBindingImpl;
import com.torrilix.affapp.databinding.FragmentCongratsBindingImpl;
import com.torrilix.affapp.databinding.FragmentProgramDetailBindingImpl;
import com.torrilix.affapp.databinding.FragmentProgramListBindingImpl;
import com.torrilix.affapp.databinding.RowAffirItemBindingImpl;
import com.torrilix.affapp.databinding.RowProgramItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGADDAFFIR = 3;

  private static final int LAYOUT_FRAGMENTADDPROGRAM = 4;

  private static final int LAYOUT_FRAGMENTCAMERA = 5;

  private static final int LAYOUT_FRAGMENTCONGRATS = 6;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 7;

  private static final int LAYOUT_FRAGMENTPROGRAMLIST = 8;

  private static final int LAYOUT_ROWAFFIRITEM = 9;

  private static final int LAYOUT_ROWPROGRAMITEM = 10;

  /**
   * Maps R.layout ids to the local constants above; it is filled once when the class loads and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_affir, LAYOUT_DIALOGADDAFFIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_program, LAYOUT_FRAGMENTADDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congrats, LAYOUT_FRAGMENTCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_list, LAYOUT_FRAGMENTPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_affir_item, LAYOUT_ROWAFFIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_program_item, LAYOUT_ROWPROGRAMITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table this is 0, which skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file it was inflated from; a known layout without
      // a tag cannot be bound, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view from fragment_camera gives local id 5 and reaches the
      // LAYOUT_FRAGMENTCAMERA case; only the tag "layout/fragment_camera_0" builds a
      // FragmentCameraBindingImpl, and any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDAFFIR: {
          if("layout/dialog_add_affir_0".equals(tag)) {
            return new DialogAddAffirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_affir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROGRAM: {
          if("layout/fragment_add_program_0".equals(tag)) {
            return new FragmentAddProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATS: {
          if("layout/fragment_congrats_0".equals(tag)) {
            return new FragmentCongratsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAIL: {
          if("layout/fragment_program_detail_0".equals(tag)) {
            return new FragmentProgramDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMLIST: {
          if("layout/fragment_program_list_0".equals(tag)) {
            return new FragmentProgramListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAFFIRITEM: {
          if("layout/row_affir_item_0".equals(tag)) {
            return new RowAffirItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_affir_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROGRAMITEM: {
          if("layout/row_program_item_0".equals(tag)) {
            return new RowProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_program_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten layouts registered in the lookup
    // table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still needs a tag on its first view, but no case builds a binding from
    // several root views, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The nested holder's table is built on its first use, here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no entry, for example any number above 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added; listing the data binding library's base
    // adapter mapper lets the framework consult that mapper as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The reverse of the BR constants: each BR number maps to its property name, so both must
     * change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commonViewModel");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "snoozeDelay");
      sKeys.put(4, "programName");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "camViewModel");
      sKeys.put(7, "program");
      sKeys.put(8, "completed");
      sKeys.put(9, "affirName");
      sKeys.put(10, "snoozeReps");
      sKeys.put(11, "selected");
      sKeys.put(12, "object");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder and values are the R.layout ids; getLayoutId
     * reads this table to recover a layout from a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_camera_0", com.torrilix.affapp.R.layout.activity_camera);
      sKeys.put("layout/activity_main_0", com.torrilix.affapp.R.layout.activity_main);
      sKeys.put("layout/dialog_add_affir_0", com.torrilix.affapp.R.layout.dialog_add_affir);
      sKeys.put("layout/fragment_add_program_0", com.torrilix.affapp.R.layout.fragment_add_program);
      sKeys.put("layout/fragment_camera_0", com.torrilix.affapp.R.layout.fragment_camera);
      sKeys.put("layout/fragment_congrats_0", com.torrilix.affapp.R.layout.fragment_congrats);
      sKeys.put("layout/fragment_program_detail_0", com.torrilix.affapp.R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_program_list_0", com.torrilix.affapp.R.layout.fragment_program_list);
      sKeys.put("layout/row_affir_item_0", com.torrilix.affapp.R.layout.row_affir_item);
      sKeys.put("layout/row_program_item_0", com.torrilix.affapp.R.layout.row_program_item);
    }
  }
}
