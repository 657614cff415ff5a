/*
 * Holds typed references to the views of the program-list fragment layout and to a
 * ProgramListViewModel variable. It also offers static factories that either inflate
 * R.layout.fragment_program_list or attach to a view that is already inflated. The inflate
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the forms that
 * do, and those forms hand the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * funnel the same way into ViewDataBinding.bind. The concrete subclass supplies setViewModel and
 * decides how the variable drives the views.
 */
package com.torrilix.affapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilix.affapp.R;
import com.torrilix.affapp.viewmodel.ProgramListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProgramListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddProgram;

  @NonNull
  public final RecyclerView recyclerViewPrograms;

  @NonNull
  public final TextView textNoPrograms;

  @NonNull
  public final TextView textPrograms;

  /**
   * Protected so the subclass setter can assign it. It stays null until setViewModel is called,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected ProgramListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, which only stores them here.
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected FragmentProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddProgram, RecyclerView recyclerViewPrograms,
      TextView textNoPrograms, TextView textPrograms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddProgram = fabAddProgram;
    this.recyclerViewPrograms = recyclerViewPrograms;
    this.textNoPrograms = textNoPrograms;
    this.textPrograms = textPrograms;
  }

  /**
   * Abstract so the implementation can record dirty state and schedule a rebind when the variable
   * changes.
   */
  public abstract void setViewModel(@Nullable ProgramListViewModel viewModel);

  @Nullable
  public ProgramListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view stays
    // detached from it.
    return ViewDataBinding.<FragmentProgramListBinding>inflateInternal(inflater, R.layout.fragment_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent and no parent layout parameters,
    // so the caller must attach it.
    return ViewDataBinding.<FragmentProgramListBinding>inflateInternal(inflater, R.layout.fragment_program_list, null, false, component);
  }

  public static FragmentProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_program_list.
    return (FragmentProgramListBinding)bind(component, view, R.layout.fragment_program_list);
  }
}
