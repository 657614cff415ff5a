/*
 * Declares the add-affirmation dialog's binding. It has the name field and its TextInputLayout as
 * final fields set once by the constructor; the layout declares no variables.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of dialog_add_affir: the new affirmation's name field and its layout, which shows errors.
 */
public abstract class DialogAddAffirBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fieldAddAffir;

  @NonNull
  public final TextInputLayout layoutAffir;

  /**
   * The field comes before the layout, and the implementation passes them from bindings[2] and
   * bindings[1].
   */
  protected DialogAddAffirBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText fieldAddAffir, TextInputLayout layoutAffir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldAddAffir = fieldAddAffir;
    this.layoutAffir = layoutAffir;
  }
}
