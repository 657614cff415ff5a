/*
 * Holds references to the card and name text of one Program row layout and to the bound Program,
 * with inflate and bind factories tied to R.layout.row_program_item. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setObject and the text binding.
 */
package com.torrilix.affapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrilix.affapp.R;
import com.torrilix.affapp.model.Program;

public abstract class RowProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardProgram;

  @NonNull
  public final TextView textProgramName;

  /**
   * Stays null until setObject is called, and getObject returns it unchanged.
   */
  @Bindable
  protected Program mObject;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   */
  protected RowProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardProgram, TextView textProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProgram = cardProgram;
    this.textProgramName = textProgramName;
  }

  public abstract void setObject(@Nullable Program object);

  @Nullable
  public Program getObject() {
    return mObject;
  }

  @NonNull
  public static RowProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the row stays detached.
    return ViewDataBinding.<RowProgramItemBinding>inflateInternal(inflater, R.layout.row_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row has no parent layout parameters and is not attached.
    return ViewDataBinding.<RowProgramItemBinding>inflateInternal(inflater, R.layout.row_program_item, null, false, component);
  }

  public static RowProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_program_item.
    return (RowProgramItemBinding)bind(component, view, R.layout.row_program_item);
  }
}
