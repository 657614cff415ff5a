/*
 * Declares the add-program screen's binding. It has three view fields set once by the constructor,
 * and an AddProgramViewModel variable registered under the lowercase name viewmodel.
 */
package com.torrilix.affapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrilix.affapp.viewmodel.AddProgramViewModel;

/**
 * Views of fragment_add_program: the affirmation list, the Next button and the add button.
 */
public abstract class FragmentAddProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FloatingActionButton fabAddAffir;

  @NonNull
  public final RecyclerView recyclerViewAffir;

  /**
   * Note the lowercase m in viewmodel: setVariable answers to BR.viewmodel, not to the
   * BR.viewModel used by the camera activity's layout.
   */
  @Bindable
  protected AddProgramViewModel mViewmodel;

  /**
   * The views arrive in alphabetical order of their ids: buttonNext, fabAddAffir,
   * recyclerViewAffir.
   */
  protected FragmentAddProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNext, FloatingActionButton fabAddAffir, RecyclerView recyclerViewAffir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.fabAddAffir = fabAddAffir;
    this.recyclerViewAffir = recyclerViewAffir;
  }

  public abstract void setViewmodel(@Nullable AddProgramViewModel viewmodel);
}
