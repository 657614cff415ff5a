/*
 * Holds references to the card, checkbox and text of one Affir row layout and to the bound Affir,
 * with inflate and bind factories tied to R.layout.row_affir_item. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setObject and the two-way checkbox link.
 */
package com.torrilix.affapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrilix.affapp.R;
import com.torrilix.affapp.model.Affir;

public abstract class RowAffirItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAffir;

  @NonNull
  public final CheckBox checkBoxAffir;

  @NonNull
  public final TextView textAffir;

  /**
   * Stays null until setObject is called, and getObject returns it unchanged.
   */
  @Bindable
  protected Affir mObject;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   */
  protected RowAffirItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAffir, CheckBox checkBoxAffir, TextView textAffir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAffir = cardAffir;
    this.checkBoxAffir = checkBoxAffir;
    this.textAffir = textAffir;
  }

  public abstract void setObject(@Nullable Affir object);

  @Nullable
  public Affir getObject() {
    return mObject;
  }

  @NonNull
  public static RowAffirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAffirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the inflated row stays
    // detached.
    return ViewDataBinding.<RowAffirItemBinding>inflateInternal(inflater, R.layout.row_affir_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowAffirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAffirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row has no parent layout parameters and is not attached.
    return ViewDataBinding.<RowAffirItemBinding>inflateInternal(inflater, R.layout.row_affir_item, null, false, component);
  }

  public static RowAffirItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAffirItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_affir_item.
    return (RowAffirItemBinding)bind(component, view, R.layout.row_affir_item);
  }
}
